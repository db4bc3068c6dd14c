/* Stand-in for Xiaomi's game center (sign-in): the kinds of verification; no caller here names one. */
package com.xiaomi.gamecenter.sdk.protocol;

public enum VerifyType {
}

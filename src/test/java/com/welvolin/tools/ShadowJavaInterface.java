/* Stand-in for the game engine's native side: receives JavaInterface's three native callbacks and records them. */
package com.welvolin.tools;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * In test classes configured with this shadow, Robolectric runs these static methods in place of
 * JavaInterface's, so calls meant for the engine land in received.
 */
@Implements(JavaInterface.class)
public class ShadowJavaInterface {

    /**
     * Shared by every test. GameHostCase.startGame clears it, and GameHostExample clears it after
     * each printout.
     */
    public static final List<String> received = new ArrayList<String>();

    @Implementation
    protected static void rewardCallBack(int rewardstatus) {
        // Entries read "name(argument)", such as "videoCallBack(1)", which is the form the tests
        // compare.
        received.add("rewardCallBack(" + rewardstatus + ")");
    }

    @Implementation
    protected static void videoCallBack(int rewardstatus) {
        received.add("videoCallBack(" + rewardstatus + ")");
    }

    @Implementation
    protected static void nativeCallBack(int rewardstatus) {
        received.add("nativeCallBack(" + rewardstatus + ")");
    }
}

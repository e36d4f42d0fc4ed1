// Stand-in for Kongzue dialog v3 (com.kongzue.dialog.v3), not served by Maven Central.
// The app only calls unload(), which releases the dialogs the library holds; none are shown here.
package com.kongzue.dialog.v3;

public class MessageDialog {

    public static void unload() {
    }
}

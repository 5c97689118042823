/*
 * Runtime exception whose message joins the library name, the ABI list and the APK or diagnostic
 * names, separated by text from Strings.decodeMessage.
 */
package app.bridge.dispatch;

import app.text.Strings;

import java.util.Arrays;

public class ExtractException extends RuntimeException {

   public ExtractException(String libName, String[] abis, String[] apkNames) {
      super(
            Strings.decodeMessage("", "") + libName
                  + Strings.decodeMessage("", "") + Arrays.toString(abis)
                  + Strings.decodeMessage("", "") + Arrays.toString(apkNames)
                  + Strings.decode("", ""));
   }
}

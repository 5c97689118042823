package app.bridge.dispatch;

import app.bridge.dispatch.StringDecoder;

import java.util.Arrays;

public class ExtractException extends RuntimeException {

   public ExtractException(String libName, String[] abis, String[] apkNames) {
      super(
            StringDecoder.decodeMessage("", "") + libName
                  + StringDecoder.decodeMessage("", "") + Arrays.toString(abis)
                  + StringDecoder.decodeMessage("", "") + Arrays.toString(apkNames)
                  + StringDecoder.decode("", ""));
   }
}

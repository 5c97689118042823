/*
 * Abstract file-operation handler that first checks one permission for the current process, with
 * the permission name fetched from NativeBridge. Only when that permission is granted does it
 * route the read, write and delete tags to the abstract methods. The uri becomes the directory,
 * and arg must be an Object[] whose entries follow the target method's parameter order. Unknown
 * tags fall through to the base handler. The closeQuietly overloads let subclasses close streams
 * and report close failures through NativeBridge instead of throwing.
 */
package app.bridge.dispatch;

import android.content.Context;

import app.core.AppContextHolder;
import android.content.pm.PackageManager;
import android.os.Process;

import app.text.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileHandler extends ServiceRegistry.Handler {

   public abstract Object[] readFile(String dir, String name, String ext);

   public abstract Object[] writeFile(String dir, byte[] data, String name, String ext);

   public abstract Object[] deleteFile(String dir, String name, String ext);

   public void closeQuietly(InputStream is) {
      if (is != null) {
         try {
            is.close();
         } catch (IOException e) {
            NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{});
         }
      }
   }

   public void closeQuietly(OutputStream os) {
      if (os != null) {
         try {
            os.close();
         } catch (IOException e) {
            NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{});
         }
      }
   }

   @Override
   public Object invoke(int tag, int from, long size, String uri, Object arg) throws Throwable {
      boolean allowed = false;
      String[] perms = {(String) NativeBridge.call(16777217, 0, 0L, Strings.decode("", ""), new byte[]{})};
      try {
         Context ctx = AppContextHolder.get().getContext();
         // The check uses this process's pid and uid; any failure, such as a missing context,
         // leaves allowed false, so every tag then returns null.
         allowed = ctx.checkPermission(perms[0], Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
      } catch (Throwable e) {
         // treated as permission not granted
      }
      if (!allowed) return null;

      switch (tag) {
         case 196611: {
            Object[] argv = (Object[]) arg;
            return readFile(uri, (String) argv[0], (String) argv[1]);
         }
         case 196609: {
            Object[] argv = (Object[]) arg;
            return writeFile(uri, (byte[]) argv[0], (String) argv[1], (String) argv[2]);
         }
         case 196610: {
            Object[] argv = (Object[]) arg;
            return deleteFile(uri, (String) argv[0], (String) argv[1]);
         }
         default:
            return super.invoke(tag, from, size, uri, arg);
      }
   }
}

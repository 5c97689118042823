/*
 * Copies a named native library out of the app's APK files into a destination file. extractLibrary
 * finds the entry by trying each APK path, base first and then splits, and each given ABI in
 * order. It then copies the entry up to five times until the written byte count matches the file
 * length, and finally makes the file readable and executable for all. When no entry exists, it
 * lists the matching names the APKs do contain and throws ExtractException with them; the opened
 * ZipFile is closed in every outcome.
 */
package app.bridge.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.text.Strings;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LibraryExtractor implements LibraryUtils.Installer {

   private void closeQuietly(Closeable c) {
      if (c != null) { try { c.close(); } catch (IOException e) {} }
   }

   public void extractLibrary(Context ctx, String[] abis, String libName, File dest, NativeLibLoader loader) {
      ZipEntryRef ref = null;
      try {
         ref = openLibraryEntry(ctx, abis, libName, loader);
         if (ref == null) {
            String[] found;
            try {
               found = listMatchingNames(ctx, libName);
            } catch (Exception e) {
               // If listing fails, the exception text takes the place of the names, so the thrown
               // message still says why.
               found = new String[]{e.toString()};
            }
            throw new ExtractException(libName, abis, found);
         }

         byte[] buf = new byte[4096];
         int attempt;
         for (attempt = 0; attempt < 5; attempt++) {
            // the formatted message is built but not used
            String.format(Locale.US, Strings.decodeMessage("", ""), libName);
            InputStream in = null;
            FileOutputStream out = null;

            try {
               // A destination that neither exists nor can be created uses up one of the five
               // attempts.
               if (!dest.exists() && !dest.createNewFile()) {
                  continue;
               }

               in = ref.zipFile.getInputStream(ref.entry);
               out = new FileOutputStream(dest);
               long written = 0;
               int n;
               while ((n = in.read(buf)) != -1) {
                  out.write(buf, 0, n);
                  written = (long) n + written;
               }
               out.flush();
               // Data is flushed and synced to the file descriptor before the size check and
               // before the permissions are widened.
               out.getFD().sync();

               // On a size mismatch the loop retries, and the next FileOutputStream truncates the
               // file, so each attempt rewrites it from the start.
               if (written != dest.length()) continue;

               closeQuietly(in);
               closeQuietly(out);
               dest.setReadable(true, false);
               dest.setExecutable(true, false);
               dest.setWritable(true);
               break;
            } catch (IOException ioe) {
              // ignore, retry
            } finally {
              closeQuietly(in);
              closeQuietly(out);
           }
         }
         if (attempt == 5) {
            // no attempt wrote a whole copy: there is nothing to load
            throw new ExtractException(libName, abis, new String[]{ref.zipFile.getName()});
         }
      } finally {
         closeQuietly(ref != null ? ref.zipFile : null);
      }
   }

   private String[] listMatchingNames(Context ctx, String libName) {
      // m.group(1) below requires the decoded pattern parts to define a capturing group; the last
      // path segment is the literal library name.
      Pattern pat = Pattern.compile(
            Strings.decode("", "")
            + File.separatorChar + Strings.decode("", "")
            + File.separatorChar + Strings.decode("", "")
            + File.separatorChar + libName);
      // A set, so a name found in several APKs is reported once.
      HashSet<String> found = new HashSet<>();

      for (String path : getApkPaths(ctx)) {
         ZipFile zip;
         try {
            zip = new ZipFile(new File(path), ZipFile.OPEN_READ);
         } catch (IOException e) {
            // An APK that cannot be opened is skipped rather than failing the whole listing.
            continue;
         }
         Enumeration<? extends ZipEntry> e = zip.entries();
         while (e.hasMoreElements()) {
            Matcher m = pat.matcher(e.nextElement().getName());
            if (m.matches()) found.add(m.group(1));
         }
         closeQuietly(zip);
      }
      return found.toArray(new String[found.size()]);
   }

   private ZipEntryRef openLibraryEntry(Context ctx, String[] abis, String libName, NativeLibLoader loader) {
      for (String path : getApkPaths(ctx)) {
         ZipFile zip = null;
         // Opening is tried up to five times per APK; an APK that never opens is skipped.
         for (int retry = 0; retry < 5; retry++) {
            try {
               zip = new ZipFile(new File(path), ZipFile.OPEN_READ);
               break;
            } catch (IOException ignored) {}
         }
         if (zip == null) continue;

         // ABIs are scanned in caller order, so the first one with an entry wins: for abis {a, b}
         // with both present, a is used.
         for (int retry = 0; retry < 5; retry++) {
            for (String abi : abis) {
               String entryName = Strings.decode("", "")
                     + File.separatorChar + abi
                     + File.separatorChar + libName;
               // the formatted message is built but not used
               String.format(Locale.US, Strings.decodeMessage("", ""), entryName, path);
               ZipEntry entry = zip.getEntry(entryName);
               // The zip stays open and now belongs to the returned ref; extractLibrary's finally
               // closes it.
               if (entry != null) return new ZipEntryRef(zip, entry);
            }
         }
         closeQuietly(zip);
      }
      return null;
   }

   /**
    * The base APK comes first, then the splits in their listed order; with no splits, only
    * sourceDir is returned.
    */
   private String[] getApkPaths(Context ctx) {
      ApplicationInfo info = ctx.getApplicationInfo();
      String[] splits = info.splitSourceDirs;
      if (splits != null && splits.length != 0) {
         String[] all = new String[1 + splits.length];
         all[0] = info.sourceDir;
         System.arraycopy(splits, 0, all, 1, splits.length);
         return all;
      }
      return new String[]{info.sourceDir};
   }

   public static class ZipEntryRef {
      public ZipFile zipFile;
      public ZipEntry entry;

      public ZipEntryRef(ZipFile zip, ZipEntry entry) {
         this.zipFile = zip;
         this.entry = entry;
      }
   }
}

/*
 * An interface whose one method turns an OpenHelperConfig into an OpenHelper.
 */
package db.support;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

/** Makes open helpers. */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}

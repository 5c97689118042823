/*
 * Packs several unrelated helpers into one class whose four Object fields, owner, context, cache
 * and listener, are filled differently by each constructor. The roles include an action-mode
 * callback adapter, a Room DAO with insert and delete statements, a dependency-ordering graph, an
 * emoji metadata index, a no-constructor object allocator and a view-transition cancel listener.
 * Each method casts the fields to the types one particular constructor stored, so calling it on an
 * instance built another way fails at a cast or on a null field. The only shared state is these
 * fields plus the static singleton.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.MetadataTrieNode;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.SharedSQLiteStatement;

import actionmode.ModeCallback;
import actionmode.ModeWrapper;
import actionmode.SupportMode;
import collection.SimpleArrayMap;
import collection.HashedArrayMap;
import collection.LongKeyedArray;
import compatmenu.CompatMenuItem;
import app.core.AppContextHolder;
import database.DaoStatement;
import database.InsertAdapter;
import database.StoredEntry;
import executor.TaskExecutor;
import flatbuffer.EmojiMetadataList;
import flatbuffer.FlatTable;
import handlers.MainHandlerCallback;
import menu.MenuItemWrapper;
import menu.MenuModel;
import menu.MenuWrapper;
import objectcreation.ConstructorFactory;
import objectcreation.InstanceConstructor;
import objectcreation.ObjectInputStreamAllocator;
import objectcreation.ObjectStreamAllocator;
import objectcreation.UnsafeAllocator;
import objectcreation.UnsupportedAllocator;
import reflection.InstanceAllocator;
import solver.ObjectPool;
import solver.SolverVariable;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import db.support.OpenHelperFactory;
import android.database.sqlite.SQLiteStatement;
import app.store.MmkvStore;
import app.text.Strings;
import transfer.TransferState;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedHelper implements ModeCallback, android.os.CancellationSignal.OnCancelListener, OpenHelperFactory, InstanceConstructor {
    /**
     * Lazily created singleton for the tracker constructor; getInstance is the only place in this
     * class that assigns it.
     */
    public static SharedHelper instance;
    public static SharedHelper fallbackInstance;

    public Object owner;
    public Object context;
    public Object cache;
    public Object listener;

    // The meaning of the four fields depends on which structure the kind selects.
    public SharedHelper(int kind) {
        // Kind 3 sets up what visitNode needs, with context as the node-to-edges map. Kind 12
        // leaves all four fields null, and every unlisted kind falls to default.
        switch (kind) {
            case 3:
                this.owner = new ObjectPool(10, 1);
                this.context = new SimpleArrayMap();
                this.cache = new ArrayList<>();
                this.listener = new HashSet<>();
                return;
            case 7:
                this.owner = new HashedArrayMap();
                this.context = new SparseArray<>();
                this.cache = new LongKeyedArray();
                this.listener = new HashedArrayMap();
                return;
            case 10:
                this.owner = new Object();
                // Because the Handler uses the main looper, the messages that MainHandlerCallback
                // handles for this instance run on the main thread.
                this.context = new Handler(Looper.getMainLooper(), new MainHandlerCallback(this, 1));
                return;
            case 12:
                return;
            default:
                this.owner = new ObjectPool(256, 0);
                this.context = new ObjectPool(256, 0);
                this.cache = new ObjectPool(256, 0);
                this.listener = new SolverVariable[32];
                return;
        }
    }

    public SharedHelper(Context context, TaskExecutor callback) {
        // Each tracker gets the application context, not the context passed in, plus the same
        // executor.
        final Context applicationContext = context.getApplicationContext();
        this.owner = new BatteryChargingTracker(applicationContext, callback);
        this.context = new BatteryNotLowTracker(applicationContext, callback);
        this.cache = new NetworkStateTracker(applicationContext, callback);
        this.listener = new StorageNotLowTracker(applicationContext, callback);
    }

    public SharedHelper(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, WebView webView) {
        this.owner = linearLayout;
        this.context = appCompatImageView;
        this.cache = appCompatTextView;
        this.listener = webView;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls ignore
     * their arguments and return that first instance.
     */
    public static synchronized SharedHelper getInstance(Context context, TaskExecutor callback) {
        if (instance == null) {
            instance = new SharedHelper(context, callback);
        }
        return instance;
    }

    @Override
    public final boolean onCreateActionMode(SupportMode mode, MenuModel menu) {
        // Forwards to the wrapped ActionMode.Callback using wrappers reused per mode and per menu,
        // so every call for one mode sees the same wrapper objects.
        return ((ActionMode.Callback) this.owner).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final Object construct() {
        try {
            // owner is the allocator chosen by the constructor, and context is the raw class. Any
            // failure is rethrown unchecked, with the generic type in cache named in the message.
            return ((InstanceAllocator) this.owner).allocate((Class) this.context);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + ((Type) this.cache) + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    @Override
    public final boolean onPrepareActionMode(SupportMode mode, MenuModel menu) {
        return ((ActionMode.Callback) this.owner).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    /**
     * Binds the key to parameter 1 of the shared statement in cache; a null key goes through
     * bindNull, since Android's bindString rejects null.
     */
    public final void deleteByKey(String key) {
        ((RoomDatabase) this.owner).assertNotSuspendingTransaction();
        SQLiteStatement statement = ((SharedSQLiteStatement) this.cache).acquire();
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        ((RoomDatabase) this.owner).beginTransaction();
        // The transaction is marked successful only after the delete runs, so an exception makes
        // endTransaction roll it back. The finally block also releases the statement so it can be
        // acquired again.
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.owner).endTransaction();
            ((SharedSQLiteStatement) this.cache).release(statement);
        }
    }

    @Override
    public final OpenHelper create(OpenHelperConfig config) {
        // Builds a copy-on-open helper around the helper made by the factory in listener. It
        // passes owner, context and cache as the copy source string, file and callable, with the
        // schema version from the config.
        return new SQLiteCopyOpenHelper(config.context, (String) this.owner, (File) this.context, (Callable) this.cache, config.callback.version, ((OpenHelperFactory) this.listener).create(config));
    }

    public void clearAll() {
        ((RoomDatabase) this.owner).assertNotSuspendingTransaction();
        // Same transaction pattern as deleteByKey, but with the statement in listener, and no
        // arguments are bound.
        SQLiteStatement acquire = ((SharedSQLiteStatement) this.listener).acquire();
        ((RoomDatabase) this.owner).beginTransaction();
        try {
            acquire.executeUpdateDelete();
            ((RoomDatabase) this.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.owner).endTransaction();
            ((SharedSQLiteStatement) this.listener).release(acquire);
        }
    }

    // Depth-first visit that appends nodes after their dependencies and rejects cycles.
    public final void visitNode(Object node, ArrayList result, HashSet visiting) {
        // Nodes already in result are skipped, so shared dependencies are emitted once; a node
        // still in visiting means the walk came back to an open node, which is a cycle.
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // For edges A->[B] and B->[C], visiting A gives result [C, B, A]; with A->[B] and B->[A],
        // the second visit to A throws.
        ArrayList edges = (ArrayList) ((SimpleArrayMap) this.context).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visitNode(edges.get(i), result, visiting);
            }
        }
        // Removing the node before appending keeps visiting limited to the current path.
        visiting.remove(node);
        result.add(node);
    }

    public final ModeWrapper getActionModeWrapper(SupportMode mode) {
        // Matches by identity, not equals; a mode seen for the first time gets a new wrapper
        // appended to cache.
        int size = ((ArrayList) this.cache).size();
        for (int i = 0; i < size; i++) {
            ModeWrapper wrapper = (ModeWrapper) ((ArrayList) this.cache).get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ModeWrapper created = new ModeWrapper((Context) this.context, mode);
        ((ArrayList) this.cache).add(created);
        return created;
    }

    public final Menu getMenuWrapper(MenuModel menuModel) {
        // One MenuWrapper per menu model, created on first request and kept in listener.
        Menu menu = (Menu) ((SimpleArrayMap) this.listener).getOrDefault(menuModel, null);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.context, menuModel);
            ((SimpleArrayMap) this.listener).put(menuModel, menu);
        }
        return menu;
    }

    public final void insert(StoredEntry entry) {
        ((RoomDatabase) this.owner).assertNotSuspendingTransaction();
        ((RoomDatabase) this.owner).beginTransaction();
        // The entry goes through the adapter in context inside a transaction that commits only if
        // the insert returns normally.
        try {
            ((EntityInsertionAdapter) this.context).insert(entry);
            ((RoomDatabase) this.owner).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.owner).endTransaction();
        }
    }

    public final void onFailure(Exception e) {
        // compareAndSet lets the body run at most once for each time listener is set to true. The
        // (String, String) constructor starts it false, so nothing happens until something sets
        // it.
        if (((AtomicBoolean) this.listener).compareAndSet(true, false)) {
            com.bumptech.glide.ValueHolder task = (com.bumptech.glide.ValueHolder) this.cache;
            if (task != null) {
                Strings.decode("", "");
                Strings.decode("", "");
                Objects.toString(e);
                TransferState state = (TransferState) task.value;
                // pending is cleared before either outcome is handled.
                state.pending = null;
                // A non-null exception means failure: the file at filePath is deleted, and any
                // error from that is ignored.
                if (e != null) {
                    try {
                        new File(state.filePath).delete();
                    } catch (Throwable unused) {
                    }
                } else {
                    // Null means success: the state is finished, the current time is stored in an
                    // MMKV store under a fixed key, and a broadcast is sent.
                    state.finish();
                    String storeName = Strings.decode("", "");
                    MmkvStore.open(storeName, false).putLong(Strings.decode("", ""), System.currentTimeMillis());
                    Context appContext = AppContextHolder.context;
                    Intent intent = new Intent(Strings.decode("", ""));
                    // setPackage limits delivery of the broadcast to this app's own package.
                    intent.setPackage(appContext.getPackageName());
                    appContext.sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Clears the view's animation, ends its transition in the parent group, then marks the effect
     * complete.
     */
    @Override
    public final void onCancel() {
        ((View) this.owner).clearAnimation();
        ((ViewGroup) this.context).endViewTransition((View) this.owner);
        ((androidx.fragment.app.SpecialEffectsInfo) this.cache).completeSpecialEffect();
    }

    public SharedHelper(String str, String str2) {
        File file = new File(str2);
        // The flag starts false; onFailure acts only once it has been set true.
        this.listener = new AtomicBoolean();
        this.owner = str;
        this.context = file;
    }

    public SharedHelper(RoomDatabase database) {
        this.owner = database;
        // The insert adapter and both statements receive this instance and the database; insert
        // uses context, deleteByKey uses cache (statement 0) and clearAll uses listener (statement
        // 1).
        this.context = new InsertAdapter(this, database, 4);
        this.cache = new DaoStatement(this, database, 0);
        this.listener = new DaoStatement(this, database, 1);
    }

    public SharedHelper(Typeface typeface, EmojiMetadataList metadataList) {
        this.listener = typeface;
        this.owner = metadataList;
        // cache becomes the lookup trie filled below, and listener keeps the typeface.
        this.cache = new MetadataTrieNode(1024);
        // Length of the metadata vector stored at field slot 6.
        FlatTable list = (EmojiMetadataList) this.owner;
        // This follows the FlatBuffers layout. fieldOffset returns 0 when slot 6 is absent, giving
        // a count of 0. Otherwise the int at the field is a relative offset to the vector, and the
        // vector's first int is its element count.
        int listOffset = list.fieldOffset(6);
        int charCount;
        if (listOffset != 0) {
            int position = listOffset + list.position;
            int vectorStart = list.buffer.getInt(position) + position;
            charCount = list.buffer.getInt(vectorStart);
        } else {
            charCount = 0;
        }
        // Two chars per entry fit any code point, because Character.toChars writes one char for
        // BMP points and a surrogate pair otherwise; 3 entries give a 6-char array.
        this.context = new char[charCount * 2];
        FlatTable list2 = (EmojiMetadataList) this.owner;
        // The count is read again in the same way and bounds the loop.
        int listOffset2 = list2.fieldOffset(6);
        int count;
        if (listOffset2 != 0) {
            int position = listOffset2 + list2.position;
            int vectorStart = list2.buffer.getInt(position) + position;
            count = list2.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            EmojiMetadata metadata = new EmojiMetadata(this, index);
            FlatTable item = metadata.getMetadataItem();
            int codepointOffset = item.fieldOffset(4);
            // Entry index writes its first code point at offset index * 2, so entry 1 starts at
            // char 2; a missing field 4 writes code point 0.
            Character.toChars(codepointOffset != 0 ? item.buffer.getInt(codepointOffset + item.position) : 0, (char[]) this.context, index * 2);
            // Each entry must have at least one code point, and is then put in the trie over code
            // points 0 to length - 1.
            InstanceAllocator.checkArgument(metadata.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((MetadataTrieNode) this.cache).put(metadata, 0, metadata.getCodepointsLength() - 1);
        }
    }

    public SharedHelper(Context context, ActionMode.Callback callback) {
        // Wraps a framework ActionMode.Callback; cache holds the mode wrappers and listener the
        // menu wrappers for the ModeCallback methods.
        this.context = context;
        this.owner = callback;
        this.cache = new ArrayList<>();
        this.listener = new SimpleArrayMap();
    }

    // Picks the first instance allocator that is available on this runtime.
    public SharedHelper(ConstructorFactory gson, Class<?> rawType, Type type) {
        this.listener = gson;
        this.context = rawType;
        this.cache = type;
        InstanceAllocator allocator;
        // Tries three ways to create instances without running a constructor, each used only if
        // every reflective lookup and call in it succeeds. The first is
        // sun.misc.Unsafe.allocateInstance. The second is the private
        // ObjectStreamClass.newInstance with the constructor id of Object. The third is the
        // private ObjectInputStream.newInstance. If all three fail, UnsupportedAllocator is used.
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeAllocator(allocateInstance, unsafe);
        } catch (Exception e) {
            try {
                Method m = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                m.setAccessible(true);
                // The id is looked up once, for Object.class, and stored in the allocator.
                int constructorId = (Integer) m.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstance.setAccessible(true);
                allocator = new ObjectStreamAllocator(newInstance, constructorId);
            } catch (Exception ignored) {
                try {
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstance);
                } catch (Exception ignore) {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        this.owner = allocator;
    }

    /**
     * Holds the view, its parent and the effect for onCancel; the controller kept in listener is
     * not used by onCancel.
     */
    public SharedHelper(View view, ViewGroup viewGroup, androidx.fragment.app.SpecialEffectsInfo animationInfo, androidx.fragment.app.SpecialEffectsController controller) {
        this.listener = controller;
        this.owner = view;
        this.context = viewGroup;
        this.cache = animationInfo;
    }

    @Override
    public final boolean onActionItemClicked(SupportMode mode, MenuItem menuItem) {
        ModeWrapper wrapper = getActionModeWrapper(mode);
        // A new MenuItemWrapper is made for each click; only mode wrappers are reused.
        MenuItemWrapper itemWrapper = new MenuItemWrapper((Context) this.context, (CompatMenuItem) menuItem);
        return ((ActionMode.Callback) this.owner).onActionItemClicked(wrapper, itemWrapper);
    }

    /**
     * Destruction is forwarded with the same cached wrapper that the earlier calls for this mode
     * used.
     */
    @Override
    public final void onDestroyActionMode(SupportMode mode) {
        ((ActionMode.Callback) this.owner).onDestroyActionMode(getActionModeWrapper(mode));
    }
}

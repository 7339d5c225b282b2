/*
 * Manages the files stored on a connected receiver: readFileList builds and caches a list of file
 * entries with the free space of the storage folder, importFile copies one listed file into a
 * local folder in chunks, and deleteFile removes one listed file from the receiver and from the
 * cached list. All three take the same lock and reach the receiver and file-info objects through
 * classes and methods looked up at run time via the type tables and reflection. importFile and
 * deleteFile need a list cached by an earlier readFileList, and cancelImport stops a running
 * import through a shared flag. Error messages come from two private string decoders that work on
 * shared static cipher state.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.receiverfiles;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import welvavex.jssi.driver.androidservice.catalyst.ReceiverTypeTable;
import welvavex.jssi.driver.androidservice.catalyst.SensorTypeTable;
import welvavex.jssi.drivercommon.interfaces.gnss.files.SsiReceiverFilesBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.files.IReceiverFileInfo;
import welvavex.jssi.interfaces.gnss.files.ReceiverFileListContainer;
import welvavex.jssi.internal.BlueBottleCallbacksHandler;
import welvavex.jssi.internal.PairCipherState;

public class SsiReceiverFiles extends SsiReceiverFilesBase
{
    /**
     * counter and isUrlValid are static, so every instance shares them; each update takes a value
     * modulo 128, keeping them in 0..127.
     */
    private static int counter;
    private static int isUrlValid = 1;
    /**
     * params is the key array for decryptString, while token and previousButton are the character
     * table and its row width for decryptChars.
     */
    private static int[] params = {};
    private static char[] token = {};
    private static char previousButton = 5;
    /**
     * Every reflective call that talks to the device is invoked on this object.
     */
    private final ISensor receiver;
    /**
     * Serializes readFileList, importFile and deleteFile, so the cached fileList and the receiver
     * calls are not used by two of them at once.
     */
    private final Lock lock = new ReentrantLock();
    /**
     * Set by cancelImport, reset at the start of each importFile and checked before every chunk
     * and again after the copy finishes.
     */
    boolean cancelled = false;
    /**
     * Null until readFileList succeeds; deleteFile and importFile refuse to run while it is null,
     * and each readFileList replaces it with a new container.
     */
    ReceiverFileListContainer fileList = null;
    /**
     * Ordering used by Collections.binarySearch to find an entry in the cached list; binary search
     * only gives a correct answer if that list is sorted by this same comparator.
     */
    private Comparator<IReceiverFileInfo> fileComparator;

    /**
     * Builds the comparator by finding a class through ReceiverFilesTypeTable and calling its
     * constructor that takes an SsiReceiverFiles, passing this instance; the comparator is created
     * before receiver is assigned.
     */
    public SsiReceiverFiles(ISensor receiver) {
        try {
            Comparator<IReceiverFileInfo> comparator;
            try {
                Object[] args = {this};
                // Each ternary chain in this class of the form x > 0 ? 1 : x == 0 ? 0 : -1 is a
                // signum, adding -1, 0 or 1 to the base number it is combined with.
                char typeKey = (char) (9221 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                float maxVolume = AudioTrack.getMaxVolume();
                comparator = (Comparator<IReceiverFileInfo>) ((Class) ReceiverFilesTypeTable.lookup(typeKey,
                        1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        85 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getDeclaredConstructor(SsiReceiverFiles.class).newInstance(args);
            } catch (Throwable ex) {
                // Reflective calls wrap an exception thrown by the target in an
                // InvocationTargetException; rethrowing getCause surfaces the target's own
                // exception, and anything without a cause is rethrown as it is.
                if (ex.getCause() != null)
                    throw ex.getCause();
                throw ex;
            }

            this.fileComparator = comparator;
            this.receiver = receiver;
        } catch (Throwable ex) {
            // Lets a checked exception from the constructor escape without a throws clause; Errors
            // and runtime exceptions pass through unchanged.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Only raises the cancelled flag and takes no lock, so another thread can call it while
     * importFile holds the lock and is copying.
     */
    @Override
    public void cancelImport() {
        int step = counter + 123;
        int next = step % 128;
        isUrlValid = next;
        // The import loop sees this on its next pass, stops reading and deletes the partly written
        // file.
        cancelled = true;
        next += 15;
        counter = next % 128;
        // fails on odd counter values
        if (next % 2 != 0) {
            int failure = 37 / 0;
        }
    }

    /**
     * Removes one entry: prepares the receiver, checks the cached list exists and that fileInfo
     * has the expected type, finds the entry by binary search, asks the receiver to delete it by
     * name and on success drops it from the cached list.
     */
    @Override
    public void deleteFile(IReceiverFileInfo fileInfo)
    {
        try {
            isUrlValid = (counter + 125) % 128;
            // The matching unlock sits in the finally block, so a failure at any later step still
            // releases the lock.
            this.lock.lock();
            try {
                try {
                    // Invokes the no-argument method named BlueBottleCallbacksHandler on the
                    // receiver's class from SensorTypeTable before any file work; its exceptions
                    // end the delete.
                    try {
                        ((Class) SensorTypeTable.lookup(View.MeasureSpec.makeMeasureSpec(0, 0) + 174,
                                59 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.combineMeasuredStates(0, 0)))
                                .getMethod("BlueBottleCallbacksHandler", null).invoke(this.receiver, null);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null)
                            throw ex.getCause();
                        throw ex;
                    }
                    // Guard for the required call order: readFileList must have run first, or
                    // there is no list to search or update.
                    if (this.fileList == null)
                        throw new SsiException(decryptString(new int[]{}, 21 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), -1);

                    // fileInfo must be an instance of the class found in ReceiverTypeTable, the
                    // same table readFileList uses to build its entries.
                    Class clazz = (Class) ReceiverTypeTable.lookup(ExpandableListView.getPackedPositionType(0L) + 304,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 81 - View.MeasureSpec.getSize(0));
                    if (!clazz.isInstance(fileInfo)) {
                        throw new SsiException(decryptString(new int[]{}, 33 - Color.blue(0)).intern(), -1);
                    }

                    int step = isUrlValid + 69;
                    counter = step % 128;
                    int position;
                    // Both branches run the same binary search; a result of -1 is taken as not
                    // found, any other value lets the delete go ahead.
                    if (step % 2 != 0) {
                        position = Collections.binarySearch(this.fileList.getReceiverFiles(), fileInfo, this.fileComparator);
                        int length = ((Object[]) null).length;
                    } else {
                        position = Collections.binarySearch(this.fileList.getReceiverFiles(), fileInfo, this.fileComparator);
                    }

                    if (position != -1) {
                        String fileName = fileInfo.getFileName();
                        boolean test;
                        try {
                            Object[] args = {fileName};
                            // Invokes the receiver method named newArray with the file name and
                            // reads its result as a Boolean; false means the receiver did not
                            // delete the file.
                            test = (Boolean) ((Class) SensorTypeTable.lookup(174 - TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 60,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("newArray", String.class).invoke(this.receiver, args);
                        } catch (Throwable ex) {
                            if (ex.getCause() != null)
                                throw ex.getCause();
                            throw ex;
                        }
                        if (!test)
                            throw new SsiException(decryptChars("",
                                    21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (byte) (Color.argb(0, 0, 0, 0) + 47)).intern(), -1);

                        // The cached list is only changed after the receiver reports success, so a
                        // failed delete leaves list and device in step.
                        this.fileList.getReceiverFiles().remove(fileInfo);
                    } else {
                        throw new SsiException(decryptChars("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 14,
                                (byte) (Color.green(0) + 113)).intern(), -1);
                    }
                } catch (Exception ex) {
                    // Exceptions from the steps above are wrapped in an SsiException carrying the
                    // original as its cause; a rethrown cause that is an Error skips this wrapper
                    // and reaches the outer sneakyThrow after the lock is released.
                    throw new SsiException(decryptString(new int[]{}, 29 - TextUtils.getOffsetBefore("", 0)).intern(),
                            -1,
                            ex);
                }
            } finally {
                this.lock.unlock();
            }
            int current = counter;
            isUrlValid = (current + 37) % 128;
            isUrlValid = (current + 33) % 128;
            if ((current + 33) % 2 == 0) {
                ((SsiReceiverFiles) null).superHashCode();
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Copies one listed file from the receiver into storageLocation/folderName/fileName: checks
     * the entry, builds and checks the target path, creates missing folders, opens the file on the
     * receiver to get a handle, reads it in chunks of up to 4096 bytes while reporting progress,
     * then closes the handle and removes the local copy if the import was cancelled.
     */
    @Override
    public void importFile(IReceiverFileInfo fileInfo, String folderName)
    {
        try {
            this.lock.lock();
            try {
                try {
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        Class clazz = (Class) SensorTypeTable.lookup((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 173,
                                61 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) - 1));
                        clazz.getMethod("BlueBottleCallbacksHandler", null).invoke(this.receiver, null);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null)
                            throw ex.getCause();
                        throw ex;
                    }
                    // Cleared after the lock is taken, so a cancel from an earlier import does not
                    // stop this one.
                    this.cancelled = false;

                    // Same rule as in deleteFile: no import without a list from readFileList.
                    if (this.fileList == null) {
                        int i = (ViewConfiguration.getEdgeSlop() >> 16) + 21;
                        throw new SsiException(decryptString(new int[]{}, i).intern(), -1);
                    }

                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int typeIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 303;
                    char typeKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float origin = PointF.length(0.0F, 0.0F);
                    // Type check against the class from ReceiverTypeTable, as in deleteFile.
                    Class clazz = (Class) ReceiverTypeTable.lookup(typeIndex, typeKey,
                            81 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1));
                    if (!clazz.isInstance(fileInfo)) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        throw new SsiException(decryptString(new int[]{},
                                (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 32).intern(), -1);
                    }

                    isUrlValid = (counter + 55) % 128;
                    // The entry has to be present in the cached list; a search result of -1 ends
                    // the import before anything is written.
                    if (Collections.binarySearch(this.fileList.getReceiverFiles(), fileInfo, this.fileComparator) == -1) {
                        throw new SsiException(decryptChars("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14,
                                (byte) (View.resolveSizeAndState(0, 0, 0) + 113)).intern(), -1);
                    }

                    StringBuilder builder = new StringBuilder();
                    String storageLocation;
                    try {
                        int locationIndex = Drawable.resolveOpacity(0, 0) + 174;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The receiver method named describeContents returns the storage location
                        // used as the root for the target path, the same call readFileList uses to
                        // find its folder.
                        storageLocation = (String) ((Class) SensorTypeTable.lookup(locationIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 59,
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("describeContents", null).invoke(this.receiver, null);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null)
                            throw ex.getCause();
                        throw ex;
                    }
                    // folderName and the file name are joined without cleaning, so either may hold
                    // separators or parent-directory parts; the next check catches results that
                    // leave the storage folder.
                    File file = new File(builder.append(storageLocation).append(File.separator).append(folderName).append(File.separator).append(fileInfo.getFileName()).toString());
                    // Compares canonical paths, so a name such as ../x that resolves outside the
                    // storage location is rejected before any folder or file is created.
                    if (!isInsideFolder(new File(storageLocation + File.separator), file)) {
                        throw new SsiException("File path is outside the storage location", -1);
                    }
                    // Missing parent folders are created with mkdirs; a false result from it ends
                    // the import with an SsiException.
                    if (!file.getParentFile().exists())
                    {
                        int step = isUrlValid + 55;
                        counter = step % 128;
                        boolean created;
                        if (step % 2 != 0) {
                            created = file.getParentFile().mkdirs();
                            int length = ((Object[]) null).length;
                        } else {
                            created = file.getParentFile().mkdirs();
                        }
                        if (!created) {
                            throw new SsiException(decryptString(new int[]{},
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26).intern(), -1);
                        }
                    }

                    String fileName = fileInfo.getFileName();
                    int handle;
                    try {
                        Object[] args = {fileName};
                        // The receiver method named onBlueBottleCallBackReceived takes the file
                        // name and returns an int handle; -1 means it failed, and the handle is
                        // passed to every later read and to the final close.
                        handle = (Integer) ((Class) SensorTypeTable.lookup(TextUtils.lastIndexOf("", '0', 0, 0) + 175,
                                60 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("onBlueBottleCallBackReceived", String.class).invoke(this.receiver, args);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null)
                            throw ex.getCause();
                        throw ex;
                    }
                    if (handle == -1)
                    {
                        throw new SsiException(decryptChars("", 27 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 109)).intern(), -1);
                    }
                    long fileSize = fileInfo.getSize();
                    OutputStream outstream = null;
                    try {
                        // Opening the stream creates or truncates the local file before any data
                        // is read.
                        outstream = new FileOutputStream(file);
                        long totalRead = 0L;
                        // If getSize is 0 the loop never runs, an empty file is left and no
                        // progress is reported, so the division in the progress step is never
                        // reached with zero.
                        while (totalRead < fileSize) {
                            counter = (isUrlValid + 103) % 128;
                            if (this.cancelled)
                                break;
                            // Each request asks for the smaller of the remaining bytes and 4096;
                            // for a 10000-byte file that gives requests of 4096, 4096 and 1808.
                            long remainingBytes = Math.min(fileSize - totalRead, 4096L);
                            int chunkSize = (int) remainingBytes;
                            byte[] data;
                            try {
                                Object[] args = {handle, 0, chunkSize};
                                Class chunkClass = (Class) SensorTypeTable.lookup(174
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        60 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                data = (byte[]) chunkClass.getMethod("", int.class, int.class, int.class).invoke(this.receiver, args);
                            } catch (Throwable ex) {
                                if (ex.getCause() != null)
                                    throw ex.getCause();
                                throw ex;
                            }

                            // totalRead grows by the bytes actually returned, so a shorter chunk
                            // than requested simply leads to another pass for the rest.
                            outstream.write(data, 0, data.length);
                            totalRead += (long) data.length;
                            // Progress is a whole percentage of bytes written so far; for a
                            // 10000-byte file the three chunks report 4096*100/10000 = 40, then
                            // 81, then 100.
                            notifyProgress((int) (totalRead * 100L / fileSize));
                        }
                        // The stream is flushed and closed before the receiver handle is closed,
                        // so the local file is complete when the receiver side is released.
                        outstream.flush();
                        outstream.close();
                        // Closes the receiver handle through the method named writeToParcel; its
                        // Boolean result is read but not acted on.
                        try {
                            Object[] args = {handle};
                            ((Boolean) ((Class) SensorTypeTable.lookup((ViewConfiguration.getEdgeSlop() >> 16) + 174,
                                    TextUtils.lastIndexOf("", '0', 0) + 61, (char) Drawable.resolveOpacity(0, 0)))
                                    .getMethod("writeToParcel", int.class).invoke(this.receiver, args)).booleanValue();
                        } catch (Throwable ex) {
                            if (ex.getCause() != null)
                                throw ex.getCause();
                            throw ex;
                        }
                        // On cancel the partial local file is deleted after the handle is closed,
                        // so no truncated copy stays behind.
                        if (this.cancelled) {
                            int step = isUrlValid + 71;
                            counter = step % 128;
                            file.delete();
                            if (step % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                    } finally {
                        // Closes the stream on every exit; the earlier close on the normal path
                        // makes this second close have no effect there.
                        if (outstream != null)
                            outstream.close();
                    }
                } catch (Exception ex) {
                    // As in deleteFile, exceptions are wrapped in an SsiException with the
                    // original as cause, while Errors pass on to sneakyThrow.
                    float minVolume = AudioTrack.getMinVolume();
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    throw new SsiException(decryptChars("",
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                            (byte) (40 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1))).intern(), -1, ex);
                }
            } finally {
                this.lock.unlock();
            }
            int step = counter + 69;
            isUrlValid = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Rebuilds the file list: prepares the receiver, gets the storage location and checks it
     * exists, fetches the file names, builds one entry per name from its timestamp and size, and
     * caches the result with the folder's free space in fileList before returning it.
     */
    @Override
    public ReceiverFileListContainer readFileList()
    {
        try {
            this.lock.lock();
            try {
                try {
                    try {
                        int connectIndex = 174 - View.resolveSize(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) SensorTypeTable.lookup(connectIndex,
                                61 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("BlueBottleCallbacksHandler", null).invoke(this.receiver, null);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null)
                            throw ex.getCause();
                        throw ex;
                    }

                    String storageLocation;
                    try {
                        // The same describeContents call importFile uses, so the listed folder and
                        // the import root are the same path.
                        storageLocation = (String) ((Class) SensorTypeTable.lookup(Color.argb(0, 0, 0, 0) + 174,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 60,
                                (char) (TextUtils.lastIndexOf("", '0') + 1))).getMethod("describeContents", null)
                                .invoke(this.receiver, null);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null)
                            throw ex.getCause();
                        throw ex;
                    }

                    File Folder = new File(storageLocation);
                    // A missing storage folder ends the call before the receiver is asked for
                    // names.
                    if (!Folder.exists()) {
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        throw new SsiException(decryptString(new int[]{},
                                18 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)).intern(), -1);
                    }

                    // The decoded query string is passed to the receiver method named
                    // ApplicationId, which returns the list of file names.
                    String query = decryptString(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7).intern();
                    ArrayList fileNames;
                    try {
                        Object[] args = {query};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        fileNames = (ArrayList) ((Class) SensorTypeTable.lookup((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 174,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("ApplicationId", String.class).invoke(this.receiver, args);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null)
                            throw ex.getCause();
                        throw ex;
                    }

                    // Entries are added in the order the names come back; binary search in
                    // deleteFile and importFile assumes that order matches fileComparator.
                    ArrayList files = new ArrayList<>();
                    Iterator iterator = fileNames.iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        Object timestamp;
                        try {
                            Object[] args = {name};
                            int dateIndex = KeyEvent.getDeadChar(0, 0) + 174;
                            int dateOffset = (android.os.Process.myPid() >> 22) + 60;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The one-argument method named BlueBottleCallbacksHandler returns the
                            // timestamp for a name; it is passed on as the Date argument of the
                            // entry constructor below.
                            timestamp = ((Class) SensorTypeTable.lookup(dateIndex, dateOffset,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("BlueBottleCallbacksHandler", String.class)
                                    .invoke(this.receiver, args);
                        } catch (Throwable ex) {
                            if (ex.getCause() != null)
                                throw ex.getCause();
                            throw ex;
                        }

                        Object info;
                        try {
                            Object[] args = {name, timestamp};
                            int infoIndex = 304 - View.MeasureSpec.getMode(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // Each entry is made through the class's constructor taking a String
                            // name and a Date, found through ReceiverTypeTable.
                            info = ((Class) ReceiverTypeTable.lookup(infoIndex,
                                    (char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    TextUtils.getOffsetBefore("", 0) + 81))
                                    .getDeclaredConstructor(String.class, Date.class).newInstance(args);
                        } catch (Throwable ex) {
                            if (ex.getCause() != null)
                                throw ex.getCause();
                            throw ex;
                        }

                        long fileSize;
                        try {
                            Object[] args = {name};
                            // The receiver method named createFromParcel returns the size as an
                            // Integer, which is widened to the long fileSize.
                            fileSize = ((Integer) ((Class) SensorTypeTable.lookup(174
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.alpha(0) + 60,
                                    (char) Color.argb(0, 0, 0, 0)))
                                    .getMethod("createFromParcel", String.class).invoke(this.receiver, args))
                                    .intValue();
                        } catch (Throwable ex) {
                            if (ex.getCause() != null)
                                throw ex.getCause();
                            throw ex;
                        }

                        // Passes the size to the entry's method named readFromParcel, which takes
                        // a long.
                        try {
                            Object[] args = {fileSize};
                            ((Class) ReceiverTypeTable.lookup(TextUtils.getOffsetBefore("", 0) + 3510,
                                    (char) (34644 - KeyEvent.normalizeMetaState(0)),
                                    62 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("readFromParcel", long.class).invoke(info, args);
                        } catch (Throwable ex) {
                            if (ex.getCause() != null)
                                throw ex.getCause();
                            throw ex;
                        }

                        files.add(info);
                        counter = (isUrlValid + 33) % 128;
                    }

                    // Free space is read from the storage folder checked above.
                    long freeSpace = Folder.getFreeSpace();
                    // Assigning fileList here replaces any earlier list, so later delete and
                    // import calls search this new one.
                    ReceiverFileListContainer container = this.fileList = new ReceiverFileListContainer(files, freeSpace);
                    return container;
                } catch (Exception ex) {
                    // Any failure wraps into an SsiException and leaves fileList unchanged, as the
                    // assignment above is the last step.
                    int i = 29 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    throw new SsiException(decryptString(new int[]{}, i).intern(), -1, ex);
                }
            } finally {
                this.lock.unlock();
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Block decoding of packed strings using the shared cipher state.
    private static String decryptString(int[] in, int count) {

        // The block state lives in static fields of BlueBottleCallbacksHandler, so the whole
        // decode is held under cipherLock to keep two threads from mixing their blocks.
        synchronized (BlueBottleCallbacksHandler.cipherLock) {
            char outbuf[] = new char[4];
            // Every two ints of input yield four chars, so the output buffer is twice the input
            // length; in must have an even length because each block reads index and index + 1.
            char txt[] = new char[in.length << 1];
            // Works on a clone because reverseKey changes the array it is given, which keeps the
            // static params untouched.
            int key[] = (int[]) params.clone();

            BlueBottleCallbacksHandler.blockIndex = 0;
            while (BlueBottleCallbacksHandler.blockIndex < in.length) {
                int index = BlueBottleCallbacksHandler.blockIndex;
                // Splits the two ints of the block into four 16-bit chars and joins them back into
                // the 32-bit left and right halves.
                outbuf[0] = (char) (in[index] >> 16);
                outbuf[1] = (char) in[index];
                outbuf[2] = (char) (in[index + 1] >> 16);
                outbuf[3] = (char) in[index + 1];

                BlueBottleCallbacksHandler.left = (outbuf[0] << 16) + outbuf[1];
                BlueBottleCallbacksHandler.right = (outbuf[2] << 16) + outbuf[3];

                // The key is reversed before the rounds and reversed again afterwards, so each
                // block starts from the same key order.
                BlueBottleCallbacksHandler.reverseKey(key);

                // Sixteen rounds: left is mixed with key[i], roundFunction of it is folded into
                // right, then the halves swap.
                for (int i = 0; i < 16; i++) {
                    BlueBottleCallbacksHandler.right = BlueBottleCallbacksHandler.roundFunction(BlueBottleCallbacksHandler.left ^= key[i])
                            ^ BlueBottleCallbacksHandler.right;
                    int swap = BlueBottleCallbacksHandler.left;
                    BlueBottleCallbacksHandler.left = BlueBottleCallbacksHandler.right;
                    BlueBottleCallbacksHandler.right = swap;
                }

                // Undoes the swap of the last round before the two final key words are applied.
                int temp = BlueBottleCallbacksHandler.left;
                BlueBottleCallbacksHandler.left = BlueBottleCallbacksHandler.right;
                BlueBottleCallbacksHandler.right = temp;

                // right takes key[16] and left takes key[17] before each half is split back into
                // two chars.
                BlueBottleCallbacksHandler.right = temp ^ key[16];
                BlueBottleCallbacksHandler.left ^= key[17];
                int leftHalf = BlueBottleCallbacksHandler.left;
                outbuf[0] = (char) (leftHalf >>> 16);
                outbuf[1] = (char) leftHalf;
                int rightHalf = BlueBottleCallbacksHandler.right;
                outbuf[2] = (char) (rightHalf >>> 16);
                outbuf[3] = (char) rightHalf;

                BlueBottleCallbacksHandler.reverseKey(key);
                int position = BlueBottleCallbacksHandler.blockIndex;
                txt[position << 1] = outbuf[0];
                txt[(position << 1) + 1] = outbuf[1];
                txt[(position << 1) + 2] = outbuf[2];
                txt[(position << 1) + 3] = outbuf[3];
                // Advances by two ints per block; a block at position 2 writes txt[4] to txt[7],
                // and the loop stops once every input pair is used.
                BlueBottleCallbacksHandler.blockIndex = position + 2;
            }
            // Only the first count chars are returned, dropping any padding from the last block.
            return new String(txt, 0, count);
        }
    }

    // Pairwise table decoding of packed strings using the shared cipher state.
    private static String decryptChars(String in, int count, byte MyKey)
    {
        // The text is worked on as a char array so pairs can be read by index.
        char textIn[];
        if (in == null)
            textIn = null;
        else
            textIn = in.toCharArray();

        String decrypt;
        // index and the row and column values are static fields of PairCipherState, so the decode
        // runs under its lock.
        synchronized (PairCipherState.lock)
        {

            char[] keyTable = token;
            // base is the width of the square key table: a char c sits at row c / base and column
            // c % base, and a cell maps back to row * base + column.
            char base = previousButton;
            char txt[] = new char[count];
            int length;
            // With an odd count the last char has no partner, so it is only shifted down by MyKey
            // and the pair loop stops one short.
            if (count % 2 != 0) {
                length = count - 1;
                txt[length] = (char)(textIn[length] - MyKey);
            } else {
                length = count;
            }
            // Pairs are decoded two chars at a time; a count below 2 skips this loop and only the
            // final XOR applies.
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = textIn[PairCipherState.index];
                    PairCipherState.second = textIn[PairCipherState.index + 1];
                    // A pair of equal chars is not looked up in the table; both are just shifted
                    // down by MyKey.
                    if (PairCipherState.first == PairCipherState.second) {
                        txt[PairCipherState.index] = (char)(PairCipherState.first - MyKey);
                        txt[PairCipherState.index + 1] = (char)(PairCipherState.second - MyKey);
                    } else {
                        // With base 5, char 7 is at row 1 column 2 and char 12 at row 2 column 2,
                        // which takes the same-column branch below.
                        PairCipherState.firstRow = PairCipherState.first / base;
                        PairCipherState.firstColumn = PairCipherState.first % base;
                        PairCipherState.secondRow = PairCipherState.second / base;
                        PairCipherState.secondColumn = PairCipherState.second % base;
                        // Same column: both rows move up by one, wrapping; in the base-5 example
                        // rows 1 and 2 become 0 and 1, giving cells 2 and 7 of the table.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + base - 1) % base;
                            PairCipherState.secondRow = (PairCipherState.secondRow + base - 1) % base;
                            int firstCell = PairCipherState.firstRow * base + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * base + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            txt[position] = keyTable[firstCell];
                            txt[position + 1] = keyTable[secondCell];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + base - 1) % base;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + base - 1) % base;
                            int firstCell = PairCipherState.firstRow * base + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * base + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            txt[position] = keyTable[firstCell];
                            txt[position + 1] = keyTable[secondCell];
                        } else {
                            // Different row and column: each char takes the cell in its own row
                            // and the other char's column.
                            int firstCell = PairCipherState.firstRow * base + PairCipherState.secondColumn;
                            int secondCell = PairCipherState.secondRow * base + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            txt[position] = keyTable[firstCell];
                            txt[position + 1] = keyTable[secondCell];
                        }
                    }
                    // Steps to the next pair; the odd last char, if any, was already set before
                    // the loop.
                    PairCipherState.index += 2;
                }
            }
            // Every decoded char, including one handled singly, is then XORed with 0x359a.
            for (int i = 0; i < count; i++) {
                txt[i] ^= 0x359a;
            }
            decrypt = new String(txt);
        }
        return decrypt;
    }

    // Checks that the file resolves to a location below the given folder.
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        // Canonical paths resolve parent-directory parts and symbolic links, so the check sees
        // where the file really lands.
        String folderPath = folder.getCanonicalPath();
        // The trailing separator stops a sibling with a longer name from matching: a folder
        // /data/a must not accept /data/ab/file.
        if (!folderPath.endsWith(File.separator))
            folderPath += File.separator;
        // The file counts as inside only if its canonical path begins with the folder's path and
        // separator.
        return file.getCanonicalPath().startsWith(folderPath);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the method
        // never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(ex).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Gives receiver-file drivers a common base in which each operation exists twice: as an abstract
 * blocking method for subclasses, and as a begin variant. The begin variant builds a Thread
 * through ClassResolver and reflection from this object, the AsyncCallback and the operation's
 * argument, starts it and returns without waiting. beginImportFile first builds a task object from
 * the file and the target path, then hands that task to the thread instead. Import progress flows
 * the other way: subclasses call notifyFileImportProgress, which sends a new event to every
 * registered listener. Registration and notification share one list and take no lock.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.files;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.files.FileImportProgressEvent;
import welvavex.jssi.interfaces.gnss.files.IFileImportProgressListener;
import welvavex.jssi.interfaces.gnss.files.IReceiverFileInfo;
import welvavex.jssi.interfaces.gnss.files.ISsiReceiverFiles;
import welvavex.jssi.interfaces.gnss.files.ReceiverFileListContainer;

/**
 * Base implementation for receiver file access.
 */

public abstract class SsiReceiverFilesBase implements ISsiReceiverFiles {

    /**
     * Kept in registration order. add does no duplicate check, so a listener added twice gets each
     * progress event twice, and remove drops only one entry per call.
     */
    private ArrayList<IFileImportProgressListener> fileImportProgressListeners;

    @Override
    public SsiInterfaceType getInterfaceType() {
        return SsiInterfaceType.SsiReceiverFiles;
    }

    public SsiReceiverFilesBase() {
        this.fileImportProgressListeners = new ArrayList<IFileImportProgressListener>();
    }

    /**
     * Subclasses call this during an import. Each listener gets its own FileImportProgressEvent,
     * with this object as source and the percent passed through unchanged. A listener that throws
     * stops delivery to the listeners after it.
     */
    protected void notifyFileImportProgress(int percent) {
        for( IFileImportProgressListener listener : fileImportProgressListeners)
            listener.onFileImportProgress(new FileImportProgressEvent(this,percent));
    }
    
    @Override
    public void addFileImportProgressListener(IFileImportProgressListener listener) {
        this.fileImportProgressListeners.add(listener);
    }

    // The worker threads are resolved and constructed reflectively.
    @Override
    public void beginCancelImport(AsyncCallback<Void> asyncCallback) {
        // Any throwable from resolving, constructing or starting the thread, checked or not,
        // reaches the caller unchanged through rethrow, although the method declares none.
        try {
            Thread thread;
            try {
                // The order must match the constructor looked up below: owner, callback, then a
                // null third argument for the Void parameter.
                Object[] args = {this, asyncCallback, null};
                int i = 4088 - Drawable.resolveOpacity(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // ClassResolver.resolveClass takes an int, an int and a char, and its result is
                // used as a Class. getDeclaredConstructor must find exactly these three parameter
                // types, or it throws NoSuchMethodException.
                thread = (Thread) ((Class) ClassResolver.resolveClass(i,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 69,
                        (char) (51287 - TextUtils.indexOf("", ""))))
                        .getDeclaredConstructor(SsiReceiverFilesBase.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                // newInstance wraps a constructor's failure in InvocationTargetException; getCause
                // unwraps it so the constructor's own exception propagates, and a throwable
                // without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The thread is started only after construction succeeds, and the caller is not made
            // to wait for it.
            thread.start();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void beginDeleteFile(final IReceiverFileInfo p_ReceiverFile, final AsyncCallback<Void> p_asyncCallback) {
        try {
            Thread thread;
            try {
                // Same pattern as beginCancelImport, with the receiver file as the third
                // constructor argument.
                Object[] args = {this, p_asyncCallback, p_ReceiverFile};
                thread = (Thread) ((Class) ClassResolver.resolveClass(4158 - View.resolveSize(0, 0),
                        -16777146 - Color.rgb(0, 0, 0),
                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 20680)))
                        .getDeclaredConstructor(SsiReceiverFilesBase.class, AsyncCallback.class,
                        IReceiverFileInfo.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void beginImportFile(final IReceiverFileInfo p_ReceiverFile, final String p_filePath, final AsyncCallback<Void> p_asyncCallback) {
        try {
            // The import task handed to the worker thread.
            Object importTask;
            try {
                // The first object is a task built from (owner, file, target path). It is not
                // started itself but becomes the third argument of the thread below.
                Object[] args = {this, p_ReceiverFile, p_filePath};
                float minVolume = AudioTrack.getMinVolume();
                importTask = ((Class) ClassResolver.resolveClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                        + 4298, KeyEvent.keyCodeFromString("") + 84,
                        (char) (ExpandableListView.getPackedPositionType(0L) + 44492)))
                        .getDeclaredConstructor(SsiReceiverFilesBase.class, IReceiverFileInfo.class, String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Thread thread;
            try {
                Object[] args = {this, p_asyncCallback, importTask};
                thread = (Thread) ((Class) ClassResolver.resolveClass(4018
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 70,
                        (char) (TextUtils.indexOf("", "") + 34029)))
                        .getDeclaredConstructor(SsiReceiverFilesBase.class, AsyncCallback.class,
                        (Class) ClassResolver.resolveClass(4297 - MotionEvent.axisFromString(""),
                        84 - KeyEvent.getDeadChar(0, 0),
                        (char) (44492 - (ViewConfiguration.getPressedStateDuration() >> 16)))).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void beginReadFileList(final AsyncCallback<ReceiverFileListContainer> p_asyncCallback) {
        try {
            Thread thread;
            try {
                // The null third argument matches the Void parameter, as in beginCancelImport.
                Object[] args = {this, p_asyncCallback, null};
                thread = (Thread) ((Class) ClassResolver.resolveClass(Color.alpha(0) + 4228,
                        70 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 65210)))
                        .getDeclaredConstructor(SsiReceiverFilesBase.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            thread.start();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void removeFileImportProgressListener(IFileImportProgressListener listener) {
        this.fileImportProgressListeners.remove(listener);
    }

    /**
     * Blocking operations that concrete drivers implement, next to their begin counterparts above.
     */
    @Override
    public abstract void cancelImport();

    @Override
    public abstract void deleteFile(IReceiverFileInfo p_ReceiverFile);

    @Override
    public abstract void importFile(IReceiverFileInfo p_ReceiverFile, String p_filePath);

    @Override
    public abstract ReceiverFileListContainer readFileList();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

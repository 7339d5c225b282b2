/*
 * Sends CORS login and logout commands to the GNSS server as broadcasts on one shared action,
 * through a lazily created singleton. Each broadcast names the command under "GNSS_COMMAND" and
 * carries a CorsConnectionArgs under "CORS".
 */
package com.cyroto.gnssserver.gnss;

import android.content.Context;
import android.content.Intent;

import com.cyroto.gnssserver.gnss.data.CorsConnectionArgs;

public class PdaDiffOperate {

    public static final String GNSSSERVER_BROADCAST_INTENT = "com.cyroto.gnssserver.COMMAND";

    private static PdaDiffOperate sInstance = null;

    private PdaDiffOperate() {
    }

    public static PdaDiffOperate getInstance(){
        if (null == sInstance){
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (PdaDiffOperate.class){
                if (null == sInstance){
                    sInstance = new PdaDiffOperate();
                }
            }
        }
        return sInstance;
    }

    //登录cors
    public void sendCmdLoginCors(Context context, CorsConnectionArgs corsConnectionArgs){
        Intent intent = new Intent(GNSSSERVER_BROADCAST_INTENT);
        // Limits delivery to receivers in the caller's own package.
        intent.setPackage(context.getPackageName());
        String strCommand = "CORS";
        intent.putExtra("GNSS_COMMAND", strCommand);
        // This putExtra call compiles only because CorsConnectionArgs is Parcelable or
        // Serializable.
        intent.putExtra("CORS", corsConnectionArgs);
        context.sendBroadcast(intent);
    }

    //登出cors
    public void sendCmdBreakCors(Context context){
        Intent intent = new Intent(GNSSSERVER_BROADCAST_INTENT);
        String strCommand = "CORS";
        // Only the action is set on this fresh object.
        CorsConnectionArgs corsConnectionArgs = new CorsConnectionArgs();
        corsConnectionArgs.setAction(0); //0断开连接
        intent.putExtra("GNSS_COMMAND", strCommand);
        intent.putExtra("CORS", corsConnectionArgs);
        context.sendBroadcast(intent);
    }
}

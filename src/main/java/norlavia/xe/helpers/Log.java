/*
 * Debug-logs a message in pieces of at most MAX_LOG_CHUNK_LENGTH characters, dropping null tags or
 * messages.
 */
package norlavia.xe.helpers;

/*splits long messages into chunks before passing them to android.util.Log*/
public class Log {

    private static final int MAX_LOG_CHUNK_LENGTH = 2000;

    public static void d(String TAG, String msg){
        if(msg == null || TAG == null)
            return;
        // Runs length/2000+1 times: 4500 chars log 0-2000, 2000-4000, 4000-4500; exactly 4000 also
        // logs an empty piece.
        for(int i=0;i<=msg.length()/MAX_LOG_CHUNK_LENGTH;i++){
            int start = i*MAX_LOG_CHUNK_LENGTH;
            int end = (i+1)*MAX_LOG_CHUNK_LENGTH;
            end = end > msg.length()?msg.length():end;
            android.util.Log.d(TAG, msg.substring(start, end));
        }
    }

}

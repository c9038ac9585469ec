/*
 * Shared permission request codes and the asset folder name.
 */
package norlavia.xe;

public class Constants {
    public static int CAMERAPERMISSIONREQUEST = 14;
    public static int STORAGEPERMISSIONREQUEST = 15;

    public static String folderName = "xegrassets";
}

/*
 * Holds the string keys that name each ad channel. The fields are public static but not final, so
 * any code can reassign them.
 */
package demo.adchannel.def;

public class ADChannelDef {
    public static String CSJ = "csj";
    public static String GDT = "gdt";
    public static String KS = "ks";
    public static String TOPON = "topon";
    public static String SIGMOB = "sigmob";
    public static String VIVO_APP = "vivo-app";
    public static String DEEPLINK = "deeplink";

}

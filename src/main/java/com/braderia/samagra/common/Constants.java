/*
 * Application-wide string constants: user-facing error messages, fragment tags, HTTP header names
 * and values, preference file and key names, and server base URLs. Most fields are static final
 * and fixed once the class initializes. A few are plain public static fields that any code can
 * reassign, and every reader in the process then sees the new value.
 */
package com.braderia.samagra.common;

public class Constants {


    /**
     * Not final, unlike most fields here, so it can be reassigned at runtime.
     */
    public static String LOGIN_STATIC_RECIVER = "com.technocuz.samagra.login_static_reciever";
    public static final String NULL = "";


    //errors
    public static final String ERR_NETWORK = "No Active internet connection";
    public static final String ERR_COMMON = "Something went wrong..Please retry";
    public static final String ERR_LOGIN = "Invalid Username or Password";
    public static final String ERR_AUTHORIZE = "Your session is closed.Please relogin to continue";


    //fragment
    public static final String LOGIN_FRAGMENT = "login_fragment";
    public static final String HOME_FRAGMENT = "home_fragment";
    public static final String DASHBOARD_FRAGMENT = "dashboard_fragment";
    public static final String RESOURCE_FRAGMENT = "resource_fragment";
    public static final String ADMIN_RESOURCE_LIST_FRAGMENT = "admin_resource_list_fragment";
    public static final String TEACHER_PLAN_FRAGMENT = "teacher_plan_fragment";
    public static final String LANGUAGE_FRAGMENT = "language_fragment";
    public static final String TEXTBOOK_FRAGMENT = "textbook_fragment";
    public static final String MY_RESOURCE_FRAGMENT = "my_resource_fragment";
    public static final String RESOURCE_DETAILS_FRAGMENT = "resource_details_fragment";
    public static final String COMMON_FRAGMENT = "common_fragment";



    //Authorization controller
    public static final String HEADER_DEVICE_PLATFORM = "platform";
    public static final String HEADER_DEVICE_PLATFORM_VAL = "android";
    public static final String HEADER_AUTH = "authorization";
    /**
     * Ends in a space so a token can be appended directly, giving an authorization value of the
     * form 'Bearer <token>'.
     */
    public static final String HEADER_AUTH_STRING = "Bearer ";


    //pref
    public static final String PREF_PASS = "samagraPref";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_NAME = "name";
    public static final String KEY_USERID = "userid";
    public static final String KEY_TOKEN = "keyToken";
    public static final String KEY_LANGUAGE = "keyLangugage";


    //static ressources; a run may point them elsewhere with these system properties
    public static final String REM_MUTHOOT_URL = System.getProperty("samagra.api.url", "https://203.0.113.10/index.php/api/");
    /**
     * Both URLs are read from system properties only once, when this class initializes, so setting
     * a property later has no effect. Resource and TextBook join FILE_URL to a server-relative
     * path by plain concatenation, with no slash added or removed. For example, 'img/a.png'
     * becomes the default base followed directly by 'img/a.png'.
     */
    public static final String FILE_URL = System.getProperty("samagra.file.url", "https://files.example/");
    public static final String NA = "N/A";
    public static final String SUCCESS_STATUS = "true";
    public static final String SUCCESS_STATUS2 = "success";

    /**
     * These four fields are public, static and not final, so their values are shared and
     * changeable process-wide.
     */
    public static String MESSAGE_PROGRESS = "message_progress";
    public static String TOKEN = "";
    public static String FOLDER_NAME = "samagra/";
    public static String AU = "";

    public static final String KEY_SERVER_TOKEN = "keyServerToken";
    public static final String KEY_ISLOGGEDIN = "isloggedin";


}

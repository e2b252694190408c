package helpers;

/**
 * What a login screen hands the login call, to hear its result.
 */
public interface MobileLoginCallback {
}

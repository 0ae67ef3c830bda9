/*
 * Holds the shared CxrApi instance, built once when this class initializes.
 */
package app.cxr;

public abstract class CxrApiHolder {
    public static final CxrApi instance = new CxrApi();
}

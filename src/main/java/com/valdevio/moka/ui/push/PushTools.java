/*
 * Declares a public class with no fields or methods.
 */
package com.valdevio.moka.ui.push;

public class PushTools {
}

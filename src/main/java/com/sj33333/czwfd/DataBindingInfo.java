/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package com.sj33333.czwfd;

public class DataBindingInfo {
}

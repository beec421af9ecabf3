/*
 * Signals that NetWork.connect found no network connection; it carries no message.
 */
package com.sj33333.czwfd.network;

public class NoNetWorkException extends Exception {

}

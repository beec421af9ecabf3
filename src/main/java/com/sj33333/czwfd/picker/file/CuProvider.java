/*
 * Subclasses FileProvider without adding anything, giving a distinct provider class to declare.
 */
package com.sj33333.czwfd.picker.file;

import androidx.core.content.FileProvider;

public class CuProvider extends FileProvider {
}

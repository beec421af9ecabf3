/*
 * Inherits all of FileProvider's behaviour unchanged, under its own class name.
 */
package com.sj33333.czwfd.picker;

import androidx.core.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}

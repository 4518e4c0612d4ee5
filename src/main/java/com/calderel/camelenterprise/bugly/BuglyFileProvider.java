/*
 * A FileProvider subclass with no changes of its own, which can be declared as a separate
 * provider.
 */
package com.calderel.camelenterprise.bugly;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}

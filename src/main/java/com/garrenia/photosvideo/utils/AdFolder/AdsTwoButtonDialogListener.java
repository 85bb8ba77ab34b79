/*
 * Two callbacks: onCancel takes no argument, and onOk passes one boolean to the implementer.
 */
package com.garrenia.photosvideo.utils.AdFolder;

public interface AdsTwoButtonDialogListener {
   public void onCancel();

    public void onOk(boolean show);
}

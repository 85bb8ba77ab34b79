/*
 * An empty public class that declares no fields or methods.
 */
package com.garrenia.photosvideo;

public class DataBindingTriggerClass {}

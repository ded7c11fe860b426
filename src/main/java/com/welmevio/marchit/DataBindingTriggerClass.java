package com.welmevio.marchit;

/**
 * This class is for internal workings of data binding and should be ignored.
 */
public class DataBindingTriggerClass {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.quaviren.dldp;

public class DataBindingTriggerClass {
}

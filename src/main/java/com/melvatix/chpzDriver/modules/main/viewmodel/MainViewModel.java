/*
 * An empty view-model class with no fields or methods.
 */
package com.melvatix.chpzDriver.modules.main.viewmodel;

public class MainViewModel {

}

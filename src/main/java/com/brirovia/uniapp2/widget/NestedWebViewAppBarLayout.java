/*
 * Declares an empty public class with no fields or behaviour.
 */
package com.brirovia.uniapp2.widget;

public class NestedWebViewAppBarLayout {}

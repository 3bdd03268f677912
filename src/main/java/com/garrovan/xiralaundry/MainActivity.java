/*
 * Declares an Android activity that adds nothing to Capacitor's BridgeActivity.
 */
package com.garrovan.xiralaundry;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

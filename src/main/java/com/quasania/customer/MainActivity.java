/*
 * Adds no code of its own, so all behavior comes from Capacitor's BridgeActivity.
 */
package com.quasania.customer;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

/*
 * Launches the app through Capacitor's bridge activity, adding no behavior.
 */
package job.portal.ayud.software;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body keeps BridgeActivity's default startup.
 */
public class MainActivity extends BridgeActivity {}

/*
 * Orders Wi-Fi scan results by signal level, strongest first: level -40 sorts before -70.
 */
package app.cache;

import android.net.wifi.ScanResult;

import java.util.Comparator;

public final class WifiLevelComparator implements Comparator {
   
   public final int compare(Object obj, Object other) {
      ScanResult sr1 = (ScanResult)obj;
      ScanResult sr2 = (ScanResult)other;
      
      return sr2.level - sr1.level;
   }
}

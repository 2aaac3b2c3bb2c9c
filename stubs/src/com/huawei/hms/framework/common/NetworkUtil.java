// Stands for com.huawei.hms.framework.common.NetworkUtil of the Huawei network kit (not served): LTE signal values of the phone.
package com.huawei.hms.framework.common;

import android.content.Context;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public final class NetworkUtil {
    public static Map<String, Integer> getLteSignalInfo(Context context) {
        Map<String, Integer> map = new HashMap<>();
        if (context == null) {
            return map;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = tm == null ? null : tm.getSignalStrength();
            if (strength == null) {
                return map;
            }
            for (CellSignalStrength cell : strength.getCellSignalStrengths()) {
                if (cell instanceof CellSignalStrengthLte) {
                    CellSignalStrengthLte lte = (CellSignalStrengthLte) cell;
                    map.put("lteDbm", lte.getDbm());
                    map.put("lteRsrq", lte.getRsrq());
                    map.put("lteRssi", lte.getRssi());
                    map.put("lteRssnr", lte.getRssnr());
                    map.put("lteRsrp", lte.getRsrp());
                    map.put("lteCqi", lte.getCqi());
                }
            }
        } catch (RuntimeException e) {
            // no telephony or no permission: no values
        }
        return map;
    }
}

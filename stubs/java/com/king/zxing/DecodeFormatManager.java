// Stand-in for com.king.zxing.DecodeFormatManager of zxing-lite 1.x (QR_CODE_FORMATS), written on
// com.google.zxing:core. The served zxing-lite 2.1.1 has a class of the same name whose hint maps its
// own CodeUtils and DecodeConfig read, and this class replaces it on the class path; so it also keeps
// those three maps (ALL_HINTS, QR_CODE_HINTS, DEFAULT_HINTS) with the same content.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DecodeFormatManager {
    /** 1.x: the formats of a QR code scan, for CaptureHelper.decodeFormats. */
    public static final Set<BarcodeFormat> QR_CODE_FORMATS = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.QR_CODE));

    /** 2.x: hints for every format. */
    public static final Map<DecodeHintType, Object> ALL_HINTS = hints(EnumSet.allOf(BarcodeFormat.class));
    /** 2.x: hints for QR codes only. */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = hints(EnumSet.of(BarcodeFormat.QR_CODE));
    /** 2.x: hints for the common formats. */
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = hints(EnumSet.of(BarcodeFormat.QR_CODE,
            BarcodeFormat.UPC_A, BarcodeFormat.EAN_13, BarcodeFormat.CODE_128));

    private DecodeFormatManager() {
    }

    /** Decode hints for formats: the formats, try harder, UTF-8. */
    static Map<DecodeHintType, Object> hints(Collection<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> list = new ArrayList<>(formats);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, list);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }
}

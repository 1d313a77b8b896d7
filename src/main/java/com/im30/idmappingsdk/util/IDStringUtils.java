package com.im30.idmappingsdk.util;

import org.apache.commons.lang.StringUtils;

public class IDStringUtils {
    /** True for a string that is neither null nor "". */
    public static boolean isNotEmpty(String str) {
        // Whitespace counts as content, so " " gives true.
        return StringUtils.isNotEmpty(str);
    }
}

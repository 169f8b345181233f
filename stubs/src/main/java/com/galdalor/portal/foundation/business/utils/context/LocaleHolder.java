// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.business.utils.context;

import java.util.Locale;

/**
 * The request's locale.
 */
public class LocaleHolder {

    private final Locale locale;

    public LocaleHolder(Locale locale) {
        this.locale = locale;
    }
}

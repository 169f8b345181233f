// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.cxp.portal.service.rendering;

import com.galdalor.portal.foundation.business.utils.context.LocaleHolder;
import com.galdalor.portal.foundation.commons.exceptions.ItemNotFoundException;
import com.galdalor.portal.foundation.domain.model.Page;

import org.springframework.security.core.Authentication;

public interface PageModelReadingService {

    /**
     * @param flag a reading option of the platform's; the stand-in ignores it
     */
    Page readModel(String pageUuid, Authentication authentication, LocaleHolder localeHolder, boolean flag)
            throws ItemNotFoundException;
}

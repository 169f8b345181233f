// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.cxp.portal.service.rendering;

import com.galdalor.portal.foundation.business.utils.context.LocaleHolder;
import com.galdalor.portal.foundation.commons.exceptions.ItemNotFoundException;
import com.galdalor.portal.foundation.domain.model.Link;

import java.util.List;

import org.springframework.security.core.Authentication;

public interface LinkModelReadingService {

    /**
     * @return the portal's navigation-root links
     */
    List<Link> readModels(String portalName, Authentication authentication, LocaleHolder localeHolder)
            throws ItemNotFoundException;
}

package com.galdalor.services.mobile.core.service;

import com.galdalor.portal.foundation.business.utils.context.LocaleHolder;
import com.galdalor.portal.foundation.commons.exceptions.ItemNotFoundException;
import com.galdalor.services.mobile.core.domain.model.MobilePortal;

/**
 * <p>The MobilePortalModelService interface provides methods for generating the content structure for mobile
 * responses.</p>
 */
public interface MobilePortalModelService {

    /**
     * <p>A method for generating a MobilePortal containing the sitemap, MobilePages and the widget properties</p>
     * @param portalName needed to identify the parent portal
     * @param localeHolder the chosen locale
     * @return the model
     */
    public MobilePortal getPortal(String portalName, LocaleHolder localeHolder) throws ItemNotFoundException ;
}

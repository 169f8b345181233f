// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.conceptual;

import com.galdalor.portal.foundation.domain.model.BaseContainer;
import com.galdalor.portal.foundation.domain.model.Link;

public class VisitorAdapter {

    public void visitLink(Link link) {
    }

    public void visitBaseContainer(BaseContainer baseContainer) {
    }
}

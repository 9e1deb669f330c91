/*
 * Builds the payload of a SOAP getBidId call for Simple XML: a sale id and a rep id, written as
 * the child elements saleId and repId under the web namespace prefix.
 */
package com.solriro.simcasts.bidder.data.network.model.request;

import com.solriro.simcasts.bidder.data.network.model.RepIdEntry;
import com.solriro.simcasts.bidder.data.network.model.SaleIdEntry;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "web", reference = "http://schemas.xmlsoap.org/soap/encoding/")
@Root(name = "web", strict = false)
public class BadgeRequestData {

    /**
     * required defaults to true here, so both entries must be non-null when written and present
     * when read, unlike the optional data element in the enclosing body.
     */
    @Element(name = "saleId")

    protected SaleIdEntry saleIdEntry;

    @Element(name = "repId")

    protected RepIdEntry repId;

    /**
     * Simple XML uses this no-argument constructor to create the object when reading.
     */
    public BadgeRequestData(){}

    public BadgeRequestData(SaleIdEntry saleIdEntry, RepIdEntry repId) {
        this.saleIdEntry = saleIdEntry;
        this.repId = repId;
    }

    public SaleIdEntry getSaleIdEntry() {
        return saleIdEntry;
    }

    public void setSaleIdEntry(SaleIdEntry saleIdEntry) {
        this.saleIdEntry = saleIdEntry;
    }

    public RepIdEntry getRepId() {
        return repId;
    }

    public void setRepId(RepIdEntry repId) {
        this.repId = repId;
    }
}

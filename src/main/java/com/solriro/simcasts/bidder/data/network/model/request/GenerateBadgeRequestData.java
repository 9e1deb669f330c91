/*
 * Builds the checkRepIn payload for Simple XML, pairing a sale id with a customer id as the child
 * elements saleId and custId under the web prefix. It has the same shape as BadgeRequestData, with
 * custId in place of repId.
 */
package com.solriro.simcasts.bidder.data.network.model.request;

import com.solriro.simcasts.bidder.data.network.model.CustIdEntry;
import com.solriro.simcasts.bidder.data.network.model.SaleIdEntry;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(prefix = "web", reference = "http://schemas.xmlsoap.org/soap/encoding/")
@Root(name = "web", strict = false)
public class GenerateBadgeRequestData {

    @Element(name = "saleId")

    protected SaleIdEntry saleIdEntry;

    /**
     * This element is required by default, so reading fails if custId is missing and writing needs
     * it to be non-null.
     */
    @Element(name = "custId")

    protected CustIdEntry custId;

    /**
     * Simple XML uses this no-argument constructor to create the object when reading.
     */
    public GenerateBadgeRequestData(){}

    /**
     * The second argument is stored in the field custId, which both the custId element and
     * getCustId use.
     */
    public GenerateBadgeRequestData(SaleIdEntry saleIdEntry, CustIdEntry custIdEntry) {
        this.saleIdEntry = saleIdEntry;
        this.custId = custIdEntry;
    }

    public SaleIdEntry getSaleIdEntry() {
        return saleIdEntry;
    }

    public void setSaleIdEntry(SaleIdEntry saleIdEntry) {
        this.saleIdEntry = saleIdEntry;
    }

    public CustIdEntry getCustId() {
        return custId;
    }

    public void setCustId(CustIdEntry custId) {
        this.custId = custId;
    }
}

/*
 * Pair of ints bound to the capid and consval attributes of each consumption element inside
 * SwitchConsumptionXML; with no XmlRootElement, it is written only as a child element.
 */
package randy.IO;

import javax.xml.bind.annotation.XmlAttribute;

public class ConsumptionUnitXML {

    private int capacitiesID;
    private int consumptionValue;
    
    @XmlAttribute(name = "capid")
    public int getCapacitiesID() {
        return capacitiesID;
    }

    public void setCapacitiesID(int capacitiesID) {
        this.capacitiesID = capacitiesID;
    }

    @XmlAttribute(name = "consval")
    public int getConsumptionValue() {
        return consumptionValue;
    }

    public void setConsumptionValue(int consumptionValue) {
        this.consumptionValue = consumptionValue;
    }

    public ConsumptionUnitXML(int capacitiesID, int consumptionValue) {
        this.capacitiesID = capacitiesID;
        this.consumptionValue = consumptionValue;
    }
    /**
     * JAXB builds instances through this empty constructor, then fills them through the setters.
     */
    public ConsumptionUnitXML() {
    }
}

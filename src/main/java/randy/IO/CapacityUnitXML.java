/*
 * Pair of ints written by JAXB as the capid and capval attributes of a capacity element, which
 * ControllerCapacityXML lists. Only the getters carry annotations, so JAXB maps bean properties
 * rather than the private fields.
 */
package randy.IO;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "capacity")
public class CapacityUnitXML {

    private int capacityID;
    private int capacityValue;
    
    @XmlAttribute(name = "capid")
    public int getCapacityID() {
        return capacityID;
    }

    public void setCapacityID(int capacityID) {
        this.capacityID = capacityID;
    }

    @XmlAttribute(name = "capval")
    public int getCapacityValue() {
        return capacityValue;
    }

    public void setCapacityValue(int capacityValue) {
        this.capacityValue = capacityValue;
    }

    /**
     * JAXB needs this no-argument constructor to create instances when unmarshalling.
     */
    public CapacityUnitXML() {
    }
    
    public CapacityUnitXML(int capacityID, int capacityValue) {
        this.capacityID = capacityID;
        this.capacityValue = capacityValue;
    }
    
}

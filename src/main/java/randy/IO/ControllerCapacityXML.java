/*
 * Binds one concap element: the switch ID and capacity count become the swiid and capnum
 * attributes, and each CapacityUnitXML in the list becomes a repeated capacity child.
 * ModelInputXML keeps a list of these, and example() supplies the sample that ModelInputXML.main
 * writes out.
 */
package randy.IO;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "concap")
public class ControllerCapacityXML {

    private int switchID;
    /**
     * capnum is stored on its own and nothing here ties it to capacities.size().
     */
    private int capacitiesNumber;
    /**
     * Starts as an empty list so entries can be appended at once; the setter replaces it with the
     * caller's list.
     */
    private ArrayList<CapacityUnitXML> capacities = new ArrayList<CapacityUnitXML>();

    @XmlAttribute(name = "swiid")
    public int getSwitchID() {
        return switchID;
    }

    public void setSwitchID(int switchID) {
        this.switchID = switchID;
    }

    @XmlAttribute(name = "capnum")
    public int getCapacitiesNumber() {
        return capacitiesNumber;
    }

    public void setCapacitiesNumber(int capacitiesNumber) {
        this.capacitiesNumber = capacitiesNumber;
    }

    @XmlElement(name = "capacity")
    public ArrayList<CapacityUnitXML> getCapacities() {
        return capacities;
    }

    public void setCapacities(ArrayList<CapacityUnitXML> capacities) {
        this.capacities = capacities;
    }

    /**
     * Sample for switch 2 with capacities (1,1) and (2,2), so capnum 2 matches the two entries.
     */
    public static ControllerCapacityXML example() {
        ControllerCapacityXML cx = new ControllerCapacityXML();
        cx.switchID = 2;
        cx.capacitiesNumber = 2;
        cx.capacities.add(new CapacityUnitXML(1, 1));
        cx.capacities.add(new CapacityUnitXML(2, 2));
        return cx;
    }
}

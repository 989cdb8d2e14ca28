/*
 * Binds one consum element for a switch: its ID and capacity count as the swiid and capnum
 * attributes, then one consumption child per ConsumptionUnitXML. Its shape mirrors
 * ControllerCapacityXML, and example() feeds the sample that ModelInputXML.main writes.
 */
package randy.IO;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class SwitchConsumptionXML {

    private int switchID;
    private int capacitiesNumber;
    /**
     * Starts empty so example() can append directly; the setter swaps in the caller's list.
     */
    private ArrayList<ConsumptionUnitXML> consumptions = new ArrayList<ConsumptionUnitXML>();
    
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

    @XmlElement(name = "consumption")
    public ArrayList<ConsumptionUnitXML> getConsumptions() {
        return consumptions;
    }

    public void setConsumptions(ArrayList<ConsumptionUnitXML> consumptions) {
        this.consumptions = consumptions;
    }

    /**
     * Sample for switch 1: consumption 1 on capacity 1 and consumption 2 on capacity 2, so capnum
     * 2 matches the two entries.
     */
    public static SwitchConsumptionXML example() {
    	SwitchConsumptionXML cx = new SwitchConsumptionXML();
        cx.switchID = 1;
        cx.capacitiesNumber = 2;
        cx.consumptions.add(new ConsumptionUnitXML(1, 1));
        cx.consumptions.add(new ConsumptionUnitXML(2, 2));
        return cx;
    }
}

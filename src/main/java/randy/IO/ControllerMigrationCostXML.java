/*
 * Binds one controllerMigrationCost element: controllerID and locationNumber attributes, then a
 * migrationCost child for each MigrationUnitXML. ModelInputXML lists these, and example() builds
 * the sample used by ModelInputXML.main.
 */
package randy.IO;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class ControllerMigrationCostXML {

    private int controllerID;
    /**
     * locationNumber is a separate attribute, not computed from migrationCosts.size(); the sample
     * keeps both at 2.
     */
    private int locationNumber;
    /**
     * Begins empty rather than null so example() and callers can add entries directly.
     */
    private ArrayList<MigrationUnitXML> migrationCosts = new ArrayList<MigrationUnitXML>();
    
    @XmlAttribute(name = "controllerID")
    public int getControllerID() {
        return controllerID;
    }

    public void setControllerID(int controllerID) {
        this.controllerID = controllerID;
    }

    @XmlAttribute(name = "locationNumber")
    public int getLocationNumber() {
        return locationNumber;
    }

    public void setLocationNumber(int locationNumber) {
        this.locationNumber = locationNumber;
    }

    @XmlElement(name = "migrationCost")
    public ArrayList<MigrationUnitXML> getMigrationCosts() {
        return migrationCosts;
    }

    public void setMigrationCosts(ArrayList<MigrationUnitXML> migrationCosts) {
        this.migrationCosts = migrationCosts;
    }
        
    /**
     * Sample for controller 1: cost 1 at location 1 and cost 2 at location 2.
     */
    public static ControllerMigrationCostXML example() {
    	ControllerMigrationCostXML mx = new ControllerMigrationCostXML();

    	mx.controllerID= 1;
    	mx.locationNumber=2;
    	mx.migrationCosts.add(new MigrationUnitXML(1, 1));
    	mx.migrationCosts.add(new MigrationUnitXML(2, 2));
    	return mx;
    }
}

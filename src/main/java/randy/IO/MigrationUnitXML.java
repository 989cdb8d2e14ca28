/*
 * One migrationCost child inside ControllerMigrationCostXML, holding a location ID and its cost as
 * the locationID and migrationCost attributes.
 */
package randy.IO;

import javax.xml.bind.annotation.XmlAttribute;

public class MigrationUnitXML {

    private int locationID;
    private int migrationCost;
    
    @XmlAttribute(name = "locationID")
    public int getLocationID() {
        return locationID;
    }

    public void setLocationID(int locationID) {
        this.locationID = locationID;
    }

    @XmlAttribute(name = "migrationCost")
    public int getMigrationCost() {
        return migrationCost;
    }

    public void setMigrationCost(int migrationCost) {
        this.migrationCost = migrationCost;
    }

    public MigrationUnitXML(int locationID, int migrationCost) {
        this.locationID = locationID;
        this.migrationCost = migrationCost;
    }

    /**
     * JAXB creates the object through this constructor and then sets both values through the
     * setters.
     */
    public MigrationUnitXML() {
    }
}

/*
 * Root modelInput document: six integer attributes for counts and latency figures, then four
 * repeated child lists of LocationLatencyXML, ControllerCapacityXML, SwitchConsumptionXML and
 * ControllerMigrationCostXML. marshaller writes the current object out, and unmarshaller reads one
 * back from a file. A round trip works because both directions use the element names fixed by the
 * getter annotations. main assembles a sample from each child class's example() and writes it to
 * Input.xml.
 */
package randy.IO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "modelInput")
public class ModelInputXML {

    /**
     * These counts are plain attributes; nothing in the class checks them against the sizes of the
     * lists below.
     */
    private int locationNumber;
    private int controllerNumber;
    private int switchNumber;
    private int capacitiesNumber;
    private int averageLatency;
    private int worstLatency;
    /**
     * The only list left null on a new object, so getLocationLatencies returns null until it is
     * set, while the other three getters return empty lists.
     */
    private ArrayList<LocationLatencyXML> locationLatencies;
    /**
     * These three start empty so callers can append through the getters without a null check.
     */
    private ArrayList<ControllerCapacityXML> controllerCapacities = new ArrayList<ControllerCapacityXML>();
    private ArrayList<SwitchConsumptionXML> switchConsumptions = new ArrayList<SwitchConsumptionXML>();
    private ArrayList<ControllerMigrationCostXML> controllerMigrationCosts = new ArrayList<ControllerMigrationCostXML>();

    @XmlAttribute(name = "locnum")
    public int getLocationNumber() {
        return locationNumber;
    }

    public void setLocationNumber(int locationNumber) {
        this.locationNumber = locationNumber;
    }

    @XmlAttribute(name = "connum")
    public int getControllerNumber() {
        return controllerNumber;
    }

    public void setControllerNumber(int controllerNumber) {
        this.controllerNumber = controllerNumber;
    }

    @XmlAttribute(name = "swinum")
    public int getSwitchNumber() {
        return switchNumber;
    }

    public void setSwitchNumber(int switchNumber) {
        this.switchNumber = switchNumber;
    }

    @XmlAttribute(name = "capnum")
    public int getCapacitiesNumber() {
        return capacitiesNumber;
    }

    public void setCapacitiesNumber(int capacitiesNumber) {
        this.capacitiesNumber = capacitiesNumber;
    }

    @XmlAttribute(name = "avelag")
    public int getAverageLatency() {
        return averageLatency;
    }

    public void setAverageLatency(int averageLatency) {
        this.averageLatency = averageLatency;
    }

    @XmlAttribute(name = "worstlag")
    public int getWorstLatency() {
        return worstLatency;
    }

    public void setWorstLatency(int worstLatency) {
        this.worstLatency = worstLatency;
    }

    /**
     * Each list entry becomes its own loclatency element; the XmlElement name on this property is
     * used instead of LocationLatencyXML's own loclag root name.
     */
    @XmlElement(name = "loclatency")
    public ArrayList<LocationLatencyXML> getLocationLatencies() {
        return locationLatencies;
    }

    public void setLocationLatencies(ArrayList<LocationLatencyXML> locationLatencies) {
        this.locationLatencies = locationLatencies;
    }

    /**
     * concap is also ControllerCapacityXML's root name, so a nested entry and a standalone
     * document of that class use the same tag.
     */
    @XmlElement(name = "concap")
    public ArrayList<ControllerCapacityXML> getControllerCapacities() {
        return controllerCapacities;
    }

    public void setControllerCapacities(ArrayList<ControllerCapacityXML> controllerCapacities) {
        this.controllerCapacities = controllerCapacities;
    }

    /**
     * consum and controllerMigrationCost name the children whose classes declare no root element
     * of their own.
     */
    @XmlElement(name = "consum")
    public ArrayList<SwitchConsumptionXML> getSwitchConsumptions() {
        return switchConsumptions;
    }

    public void setSwitchConsumptions(ArrayList<SwitchConsumptionXML> switchConsumptions) {
        this.switchConsumptions = switchConsumptions;
    }

    @XmlElement(name = "controllerMigrationCost")
    public ArrayList<ControllerMigrationCostXML> getControllerMigrationCosts() {
    	return controllerMigrationCosts;
    }
    
    public void setControllerMigrationCosts(ArrayList<ControllerMigrationCostXML> controllerMigrationCosts) {
    	this.controllerMigrationCosts = controllerMigrationCosts;
    }
    
    /**
     * Builds a fresh JAXBContext on each call and writes the object twice with indented
     * formatting.
     */
    public void marshaller(String filePath) throws JAXBException {
        JAXBContext context = JAXBContext.newInstance(ModelInputXML.class);
        Marshaller m = context.createMarshaller();
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // Standard output is written first; if that throws, the method exits before filePath is
        // touched.
        m.marshal(this, System.out);
        m.marshal(this, new File(filePath));
    }

    /**
     * Reads a file whose root is modelInput into a new instance; a missing file raises
     * FileNotFoundException when the reader is opened, before JAXB parses anything.
     */
    public static ModelInputXML unmarshaller(String filePath) throws JAXBException, FileNotFoundException {
        Unmarshaller um = JAXBContext.newInstance(ModelInputXML.class).createUnmarshaller();
        // The cast holds because ModelInputXML is the only root type this context is built with.
        return (ModelInputXML) um.unmarshal(new FileReader(filePath));
    }
    
    /**
     * Sets the attributes to 1 through 6 and adds two copies of each child's example, so each of
     * the four lists gets two entries.
     */
    public static void main(String[] args) throws JAXBException {
        ModelInputXML ix = new ModelInputXML();
        ix.averageLatency = 1;
        ix.capacitiesNumber = 2;
        ix.controllerNumber = 3;
        ix.locationNumber = 4;
        ix.switchNumber = 5;
        ix.worstLatency = 6;
        // This list must be created here because its field has no initializer.
        ix.locationLatencies = new ArrayList<LocationLatencyXML>();
        ix.locationLatencies.add(LocationLatencyXML.example());
        ix.locationLatencies.add(LocationLatencyXML.example());
        ix.controllerCapacities.add(ControllerCapacityXML.example());
        ix.controllerCapacities.add(ControllerCapacityXML.example());
        ix.switchConsumptions.add(SwitchConsumptionXML.example());
        ix.switchConsumptions.add(SwitchConsumptionXML.example());
        ix.controllerMigrationCosts.add(ControllerMigrationCostXML.example());
        ix.controllerMigrationCosts.add(ControllerMigrationCostXML.example());
        // Same steps as marshaller, with the output path fixed to Input.xml in the working
        // directory.
        JAXBContext context = JAXBContext.newInstance(ModelInputXML.class);
        Marshaller m = context.createMarshaller();
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        m.marshal(ix, System.out);
        m.marshal(ix, new File("Input.xml"));
    }
}

/*
 * Binds a loclag element: location ID and switch count as locid and swinum attributes, then one
 * latency child per LatencyXML. example() and main both build the same two-entry sample. main
 * marshals it as indented XML first to standard output and then to Input.xml in the working
 * directory.
 */
package randy.IO;

import java.io.File;
import java.util.ArrayList;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "loclag")
public class LocationLatencyXML {

    private int locationID;
    private int switchNumber;
    /**
     * Unlike the list fields in the sibling classes, this one starts null, so a list must be
     * assigned before entries are added.
     */
    private ArrayList<LatencyXML> latencies;

    @XmlAttribute(name = "locid")
    public int getLocationID() {
        return locationID;
    }

    public void setLocationID(int locationID) {
        this.locationID = locationID;
    }

    @XmlAttribute(name = "swinum")
    public int getSwitchNumber() {
        return switchNumber;
    }

    public void setSwitchNumber(int switchNumber) {
        this.switchNumber = switchNumber;
    }

    @XmlElement(name = "latency")
    public ArrayList<LatencyXML> getLatencies() {
        return latencies;
    }

    public void setLatencies(ArrayList<LatencyXML> latencies) {
        this.latencies = latencies;
    }

    /**
     * Has to create the list because the field has no initializer; the sample pairs latency 1 with
     * switch 1 and latency 2 with switch 2.
     */
    public static LocationLatencyXML example() {
        LocationLatencyXML lx = new LocationLatencyXML();
        lx.locationID = 1;
        lx.switchNumber = 2;
        lx.latencies = new ArrayList<>();
        lx.latencies.add(new LatencyXML(1, 1));
        lx.latencies.add(new LatencyXML(2, 2));
        return lx;
    }

    public static void main(String[] args) throws JAXBException {
        LocationLatencyXML lx = new LocationLatencyXML();
        lx.locationID = 1;
        lx.switchNumber = 2;
        lx.latencies = new ArrayList<>();
        lx.latencies.add(new LatencyXML(1, 1));
        lx.latencies.add(new LatencyXML(2, 2));

        // The context is built from this class alone; LatencyXML is reached through the type of
        // the latencies property.
        JAXBContext context = JAXBContext.newInstance(LocationLatencyXML.class);
        Marshaller m = context.createMarshaller();
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        m.marshal(lx, System.out);
        // The same marshaller writes a second copy to a file; ModelInputXML.main writes to the
        // same Input.xml name, so running either one replaces the other's output.
        m.marshal(lx, new File("Input.xml"));
    }
}

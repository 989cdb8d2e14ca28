/*
 * Round-trips a ModelInputXML through its marshaller and unmarshaller in a temporary directory,
 * then checks that the six counts and the second inner entry of each of the four nested lists come
 * back. The second test runs the main methods of ModelInputXML and then LocationLatencyXML, each
 * of which writes Input.xml in the working directory. Each file is read back before the next main
 * overwrites it.
 */
package randy.IO;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ModelInputXMLTest {

    @Test
    void marshallerThenUnmarshallerGivesBackCountsAndLists(@TempDir Path dir) throws Exception {
        ModelInputXML ix = new ModelInputXML();
        ix.setLocationNumber(1);
        ix.setControllerNumber(2);
        ix.setSwitchNumber(3);
        ix.setCapacitiesNumber(4);
        ix.setAverageLatency(5);
        ix.setWorstLatency(6);
        // Only the location latencies are set as a whole list. The other three lists are filled
        // through their getters, so the test relies on those getters returning a list that accepts
        // add.
        ix.setLocationLatencies(new ArrayList<>(List.of(LocationLatencyXML.example())));
        ix.getControllerCapacities().add(ControllerCapacityXML.example());
        ix.getSwitchConsumptions().add(SwitchConsumptionXML.example());
        ix.getControllerMigrationCosts().add(ControllerMigrationCostXML.example());
        String path = dir.resolve("model.xml").toString();
        ix.marshaller(path);

        ModelInputXML back = ModelInputXML.unmarshaller(path);
        assertEquals(List.of(1, 2, 3, 4, 5, 6), List.of(back.getLocationNumber(),
                back.getControllerNumber(), back.getSwitchNumber(), back.getCapacitiesNumber(),
                back.getAverageLatency(), back.getWorstLatency()));
        // Index 1 picks the second inner entry that each example() supplies, and the test expects
        // that value to be 2 in all four lists.
        assertEquals(2, back.getLocationLatencies().get(0).getLatencies().get(1).getLatency());
        assertEquals(2, back.getControllerCapacities().get(0).getCapacities().get(1).getCapacityValue());
        assertEquals(2, back.getSwitchConsumptions().get(0).getConsumptions().get(1).getConsumptionValue());
        assertEquals(2, back.getControllerMigrationCosts().get(0).getMigrationCosts().get(1).getMigrationCost());
    }

    @Test
    void mainsWriteInputXmlThatReadsBack() throws Exception {
        ModelInputXML.main(new String[0]);
        ModelInputXML ix = ModelInputXML.unmarshaller("Input.xml");
        assertEquals(5, ix.getSwitchNumber());
        assertEquals(2, ix.getSwitchConsumptions().size());

        LocationLatencyXML.main(new String[0]);
        // Input.xml now holds a LocationLatencyXML root, so it is read through a context built for
        // that class instead of ModelInputXML.unmarshaller.
        LocationLatencyXML lx = (LocationLatencyXML) JAXBContext.newInstance(LocationLatencyXML.class)
                .createUnmarshaller().unmarshal(new File("Input.xml"));
        assertEquals(2, lx.getLatencies().size());
    }
}

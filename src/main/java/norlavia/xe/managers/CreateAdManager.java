/*
 * Holds the state of one ad being created, as a single shared instance that screens read and write
 * while the user works through the steps. The state covers the chosen category in a tree, the
 * transaction group and channel, a form of field items built from server JSON, ten photo slots,
 * and either a property area with its coordinate or a place picked from a three-level list of
 * non-property places. setCreateAdFields must run before getUuid or getJsonFieldsForSave. setTree
 * must run before setTransactionGroupFor. reset clears most of this state for a new ad.
 */
package norlavia.xe.managers;

import gr.xe.android.model.AreaNorlaviaKt;
import gr.xe.androidx.maps.LatLng;
import gr.xe.shared.data.mobileapi.area.Area;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import norlavia.xe.adapters.PhotoModel;
import norlavia.xe.customViews.CreateAdFieldItemLayoutSubSection;
import norlavia.xe.helpers.Log;
import norlavia.xe.models.AdCreatePlaceNoProperty;
import norlavia.xe.models.CategoryTreeModels.Channel;
import norlavia.xe.models.CategoryTreeModels.TransactionGroup;
import norlavia.xe.models.CategoryTreeModels.Tree;
import norlavia.xe.models.CategoryTreeModels.TreeNode;
import norlavia.xe.models.CreateAdFieldItem;

public class CreateAdManager {

    Tree tree;
    TreeNode selectedCategory;
    /**
     * Path of category tags. reset replaces it with a new empty list, and setTagsPath swaps in the
     * caller's list.
     */
    ArrayList tagsPath = new ArrayList<String>();
    Boolean terminating = false;
    TransactionGroup selectedTransactionGroup = null;
    private Channel selectedTransactionChannel;
    /**
     * Filled only by addFinalNodeForSearch. reset does not clear it, so nodes carry over from one
     * ad to the next.
     */
    ArrayList searchNodes = new ArrayList<TreeNode>();
    private final String TAG = this.getClass().getSimpleName();
    /**
     * The full JSON last given to setCreateAdFields. getJsonFieldsForSave writes values back into
     * its "data" object.
     */
    private JSONObject createAdFields;
    private ArrayList<CreateAdFieldItem> fieldItems = new ArrayList<CreateAdFieldItem>();
    /**
     * Null until getPhotos first runs. In this class it is only ever null or the ten slots that
     * getPhotos creates.
     */
    private ArrayList<PhotoModel> photos;
    private Area selectedPropertyPlace;
    private LatLng selectedPropertyPlaceLatLng;
    private String nextTitle;
    private CreateAdFieldItemLayoutSubSection selectedAdFieldItemSubSection;
    /**
     * Stays 0 until reset or resetPlace sets it to 1. Only the setter changes it after that.
     */
    private int placeNoPropertyLevel;

    /**
     * Created on the first call to getInstance and kept for the life of the process.
     */
    private static CreateAdManager ourInstance;

    CreateAdFieldItem selectedAdFieldItem;
    public  CreateAdFieldItem vehicleTypeMakeItems = null;
    public  CreateAdFieldItem vehicleTypeModelItems = null;


    //properties places
    AdCreatePlaceNoProperty firstLevelPlaceSelected;
    AdCreatePlaceNoProperty secondLevelPlaceSelected;
    AdCreatePlaceNoProperty thirdLevelPlaceSelected;
    AdCreatePlaceNoProperty finalPlaceSelected;

    /**
     * setNoPropertyPlaces rebuilds these three lists each time it runs. First level holds the
     * roots, second level holds their direct children, and the child list holds every place that
     * is not a root.
     */
    ArrayList<AdCreatePlaceNoProperty> firstLevelNoPropertyPlaces = new ArrayList<>();
    ArrayList<AdCreatePlaceNoProperty> secondLevelNoPropertyPlaces = new ArrayList<>();
    ArrayList<AdCreatePlaceNoProperty> childNoPropertyPlaces = new ArrayList<>();

    public static CreateAdManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new CreateAdManager();
        }
        return ourInstance;
    }

    private CreateAdManager() {
    }

    /**
     * Appends without checking, so the same node added twice appears twice in getSearchNodes.
     */
    public void addFinalNodeForSearch(TreeNode node) {
        searchNodes.add(node);
    }

    public ArrayList<CreateAdFieldItem> getFieldItems() {
        return fieldItems;
    }

    public AdCreatePlaceNoProperty getFinalPlaceSelected() {
        return finalPlaceSelected;
    }

    public ArrayList<AdCreatePlaceNoProperty> getFirstLevelNoPropertyPlaces() {
        return firstLevelNoPropertyPlaces;
    }

    public AdCreatePlaceNoProperty getFirstLevelPlaceSelected() {
        return firstLevelPlaceSelected;
    }

    /**
     * Returns the first slot whose URI is set. If none is set, it returns the last slot. With ten
     * empty slots the loop stops at i = 9 because size - 1 > i is no longer true.
     */
    public PhotoModel getFirstPhoto() {
        int i = 0;
        while (getPhotos().get(i).getUri() == null && getPhotos().size() - 1 > i) {
            i++;
        }

        return getPhotos().get(i);
    }


    /**
     * For each item it looks up the entry with the same key under "data" in the stored JSON and
     * puts the item's value there as "value". This changes that stored object in place. A
     * JSONException is only logged, and the loop goes on with the next item.
     */
    public JSONObject getJsonFieldsForSave(ArrayList<CreateAdFieldItem> fieldItemArrayList) {

        JSONObject js = new JSONObject();

        JSONObject d = createAdFields.optJSONObject("data");

        for (int i = 0; i < fieldItemArrayList.size(); i++) {
            JSONObject o = d.optJSONObject(fieldItemArrayList.get(i).getKey());

            try {
                o.put("value", fieldItemArrayList.get(i).getValue());
            } catch (JSONException e) {
                Log.d(TAG, e.getMessage());
            }
        }
        Log.d("eeee", "json " + d);

        return js;
    }

    public String getNextTitle() {
        return nextTitle;
    }

    /**
     * On the first call, and on the first call after reset, it creates ten slots with a null URI.
     * A null URI marks an empty slot for getFirstPhoto and getSelectedPhotosCount.
     */
    public ArrayList<PhotoModel> getPhotos() {
        if (photos != null) {
            return photos;
        }

        photos = new ArrayList<>();
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));
        photos.add(new PhotoModel(null));

        return photos;
    }

    public int getPlaceNoPropertyLevel() {
        return placeNoPropertyLevel;
    }

    public ArrayList<TreeNode> getSearchNodes() {
        return searchNodes;
    }

    public AdCreatePlaceNoProperty getSecondLevelPlaceSelected() {
        return secondLevelPlaceSelected;
    }

    public CreateAdFieldItem getSelectedAdFieldItem() {
        return selectedAdFieldItem;
    }

    public norlavia.xe.customViews.CreateAdFieldItemLayoutSubSection getSelectedAdFieldItemSubSection() {
        return selectedAdFieldItemSubSection;
    }

    public TreeNode getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * Counts the slots that have a URI. Calling it also creates the ten empty slots if they do not
     * exist yet.
     */
    public int getSelectedPhotosCount() {
        int result = 0;
        for (int i = 0; i < getPhotos().size(); i++) {
            if (getPhotos().get(i).getUri() != null) {
                result++;
            }
        }
        return result;
    }

    public Area getSelectedPropertyPlace() {
        return selectedPropertyPlace;
    }

    public LatLng getSelectedPropertyPlaceLatLng() {
        return selectedPropertyPlaceLatLng;
    }

    public Channel getSelectedTransactionChannel() {
        return selectedTransactionChannel;
    }

    public TransactionGroup getSelectedTransactionGroup() {
        return selectedTransactionGroup;
    }

    /**
     * Returns "" when no category is chosen. A property or automoto category returns its own tag,
     * and every other category returns the fixed "xe_stelexos".
     */
    public String getSetlectedCategoryTag() {

        if (selectedCategory != null) {
            if (selectedCategory.isProperty() || selectedCategory.isAutomoto()) {
                return selectedCategory.getTag();
            }
        } else {
            return "";
        }

        return "xe_stelexos";
    }

    /**
     * Gives the third part of the category's slash-separated tag path. For example "root/type/sub"
     * gives "sub". Property and automoto categories, no category, or a path with fewer than three
     * parts all give "".
     */
    public String getSetlectedMasterSubType() {

        if (selectedCategory != null && !selectedCategory.isProperty() && !selectedCategory.isAutomoto()) {
            String path = selectedCategory.getTagPath();
            String[] cats = path.split("/");
            if (cats.length > 2) {
                return cats[2];
            }
        } else {
            return "";
        }

        return "";
    }

    /**
     * Gives the second part of the tag path, so "root/type/sub" gives "type". Property and
     * automoto categories, no category, or a single-part path give "".
     */
    public String getSetlectedMasterType() {

        if (selectedCategory != null && !selectedCategory.isProperty() && !selectedCategory.isAutomoto()) {
            String path = selectedCategory.getTagPath();
            String[] cats = path.split("/");
            if (cats.length > 1) {
                return cats[1];
            }
        } else {
            return "";
        }

        return "";
    }

    public ArrayList<String> getTagsPath() {
        return tagsPath;
    }

    public Boolean getTerminating() {
        return terminating;
    }

    public AdCreatePlaceNoProperty getThirdLevelPlaceSelected() {
        return thirdLevelPlaceSelected;
    }

    public Tree getTree() {
        return tree;
    }

    /**
     * Needs setCreateAdFields to have loaded a field with the key "uuid". Otherwise
     * findFieldWithKey returns null here.
     */
    public String getUuid() {
        return findFieldWithKey("uuid").getValue();
    }

    public CreateAdFieldItem getVehicleTypeMakeItems() {
        return vehicleTypeMakeItems;
    }

    public CreateAdFieldItem getVehicleTypeModelItems() {
        return vehicleTypeModelItems;
    }

    public boolean isForAutomoto() {
        return (selectedCategory != null) ? selectedCategory.isAutomoto() : false;
    }

    public boolean isForProperty() {
        return (selectedCategory != null) ? selectedCategory.isProperty() : false;
    }


    /**
     * Clears the category, transaction, property place, non-property selections, field items and
     * photos. It leaves alone searchNodes, createAdFields, the place lists, nextTitle, the
     * selected field item and subsection, and the vehicle make and model items.
     */
    public void reset() {
        tree = null;
        selectedCategory = null;
        tagsPath = new ArrayList<>();
        terminating = false;
        selectedTransactionGroup = null;
        selectedTransactionChannel = null;
        selectedPropertyPlace = null;
        selectedPropertyPlaceLatLng = null;
        firstLevelPlaceSelected = null;
        secondLevelPlaceSelected = null;
        thirdLevelPlaceSelected = null;
        finalPlaceSelected = null;
        placeNoPropertyLevel = 1;

        fieldItems = new ArrayList<CreateAdFieldItem>();
        photos = null;
    }

    /**
     * Clears only the non-property place choices and the level. The place lists that
     * setNoPropertyPlaces built stay loaded.
     */
    public void resetPlace() {
        firstLevelPlaceSelected = null;
        secondLevelPlaceSelected = null;
        thirdLevelPlaceSelected = null;
        finalPlaceSelected = null;
        placeNoPropertyLevel = 1;
    }

    /**
     * Keeps the JSON and rebuilds fieldItems with one item per key under "data", in the order the
     * JSON object lists its keys. If "data" is missing, the exception is swallowed and fieldItems
     * stays empty. A key whose value is not an object gets a null object in its item.
     */
    public void setCreateAdFields(JSONObject json) {
        createAdFields = json;
        fieldItems = new ArrayList<CreateAdFieldItem>();

        try {

            String key;
            JSONObject object;

            JSONObject data = json.getJSONObject("data");
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                key = keys.next();
                object = data.optJSONObject(key);

                CreateAdFieldItem field = new CreateAdFieldItem(key, object);
                fieldItems.add(field);
            }
        } catch (JSONException e) {
        }
    }


    public void setFinalPlaceSelected(AdCreatePlaceNoProperty finalPlaceSelected) {
        this.finalPlaceSelected = finalPlaceSelected;
    }

    public void setFirstLevelPlaceSelected(AdCreatePlaceNoProperty firstLevelPlaceSelected) {
        this.firstLevelPlaceSelected = firstLevelPlaceSelected;
    }

    public void setNextTitle(String nextTitle) {
        this.nextTitle = nextTitle;
    }

    /**
     * Needs an object under "data". Each value becomes a place. A ref of -1 makes it a root, and
     * any other ref puts it in the child list.
     */
    public void setNoPropertyPlaces(JSONObject json) {
        AdCreatePlaceNoProperty place;
        JSONObject child;

        JSONObject data = json.optJSONObject("data");

        firstLevelNoPropertyPlaces = new ArrayList<>();
        secondLevelNoPropertyPlaces = new ArrayList<>();
        childNoPropertyPlaces = new ArrayList<>();

        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            child = data.optJSONObject(keys.next());
            place = new AdCreatePlaceNoProperty(child);

            if (place.getRef() == -1) {
                firstLevelNoPropertyPlaces.add(place);
            } else {
                childNoPropertyPlaces.add(place);
            }
        }

        //sort child to first level
        for (AdCreatePlaceNoProperty p1 : firstLevelNoPropertyPlaces) {
            // Attaches each child whose ref equals a root's id and records it as second level. For
            // example, root id 1 takes the child with id 5 and ref 1.
            int id = p1.getId();
            for (AdCreatePlaceNoProperty p2 : childNoPropertyPlaces) {
                if (p2.getRef() == id) {
                    p1.addChild(p2);
                    secondLevelNoPropertyPlaces.add(p2);
                }
            }
        }

        //sort child to second level
        for (AdCreatePlaceNoProperty p1 : secondLevelNoPropertyPlaces) {
            // Attaches the third level to the second-level places, so the child with ref 5 goes
            // under id 5. Places deeper than that, or whose ref matches no id, stay only in the
            // child list and get no parent.
            int id = p1.getId();
            for (AdCreatePlaceNoProperty p2 : childNoPropertyPlaces) {
                if (p2.getRef() == id) {
                    p1.addChild(p2);
                }
            }
        }
    }

    public void setPlaceNoPropertyLevel(int placeNoPropertyLevel) {
        this.placeNoPropertyLevel = placeNoPropertyLevel;
    }

    public void setSecondLevelPlaceSelected(AdCreatePlaceNoProperty secondLevelPlaceSelected) {
        this.secondLevelPlaceSelected = secondLevelPlaceSelected;
    }

    public void setSelectedAdFieldItem(CreateAdFieldItem selectedAdFieldItem) {
        this.selectedAdFieldItem = selectedAdFieldItem;
    }

    public void setSelectedAdFieldItemSubSection(norlavia.xe.customViews.CreateAdFieldItemLayoutSubSection selectedAdFieldItemSubSection) {
        this.selectedAdFieldItemSubSection = selectedAdFieldItemSubSection;
    }

    public void setSelectedCategory(TreeNode selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * Derives the coordinate from the area, and passing null clears both values.
     * setSelectedPropertyPlaceLatLng can replace the coordinate afterwards without changing the
     * area.
     */
    public void setSelectedPropertyPlace(Area selectedPropertyPlace) {
        this.selectedPropertyPlace = selectedPropertyPlace;
        if (selectedPropertyPlace != null) {
            selectedPropertyPlaceLatLng = AreaNorlaviaKt.getLatLng(getSelectedPropertyPlace());
        } else {
            selectedPropertyPlaceLatLng = null;
        }
    }

    public void setSelectedPropertyPlaceLatLng(LatLng selectedPropertyPlaceLatLng) {
        this.selectedPropertyPlaceLatLng = selectedPropertyPlaceLatLng;
    }

    public void setSelectedTransactionChannel(Channel selectedTransactionChannel) {
        this.selectedTransactionChannel = selectedTransactionChannel;
    }

    public void setTagsPath(ArrayList<String> tagPath) {
        this.tagsPath = tagPath;
    }

    public void setTerminating(Boolean terminating) {
        this.terminating = terminating;
    }

    public void setThirdLevelPlaceSelected(AdCreatePlaceNoProperty thirdLevelPlaceSelected) {
        this.thirdLevelPlaceSelected = thirdLevelPlaceSelected;
    }

    /**
     * Needs the tree to be set. Every match overwrites the last one, so the last group with that
     * id wins. If no group matches, the earlier selection stays.
     */
    public void setTransactionGroupFor(String tag) {

        for (int i = 0; i < tree.getTransactionNodes().size(); i++) {
            if (tree.getTransactionNodes().get(i).getId().equals(tag)) {
                selectedTransactionGroup = tree.getTransactionNodes().get(i);
            }
        }
    }

    /**
     * Clears the chosen category, because it was a node of the previous tree.
     */
    public void setTree(Tree tree) {
        this.tree = tree;
        new ArrayList();
        selectedCategory = null;
    }

    public void setVehicleTypeMakeItems(CreateAdFieldItem vehicleTypeMakeItems) {
        this.vehicleTypeMakeItems = vehicleTypeMakeItems;
    }

    public void setVehicleTypeModelItems(CreateAdFieldItem vehicleTypeModelItems) {
        this.vehicleTypeModelItems = vehicleTypeModelItems;
    }

    /**
     * Linear search that returns the first item with an equal key, or null if none has it.
     */
    private CreateAdFieldItem findFieldWithKey(String key) {

        for (int i = 0; i < fieldItems.size(); i++) {
            if (fieldItems.get(i).getKey().equals(key)) {
                return fieldItems.get(i);
            }
        }
        return null;
    }



}

/*
 * Holds a dormitory list answer as a tree of buildings: getData().getList() yields the buildings,
 * and each building's getDormitoryList() yields its dormitories. Both levels implement
 * IPickerViewData, so either list can be given to a picker as it is. Buildings are labelled by
 * their name and dormitories by their title. Each dormitory also keeps a checked flag that callers
 * set themselves, next to flags and a count kept as the raw ints received.
 */
package com.belrivel.qzzj.bean;

import cc.runa.rsupport.network.BaseResult;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Answer of ApiManifest.dormitoryList.
 */
public class DormitoryListBean extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Dormitory> list;

        public List<Dormitory> getList() {
            return list;
        }

        /**
         * A building entry. setBuilding changes the name after loading, and that also changes the
         * picker label, because getPickerViewText reads the same field.
         */
        public static class Dormitory implements IPickerViewData {

            private String building;
            private List<DormitoryList> dormitoryList;

            public String getBuilding() {
                return building;
            }

            public void setBuilding(String building) {
                this.building = building;
            }

            public List<DormitoryList> getDormitoryList() {
                return dormitoryList;
            }

            /** Text shown in the picker. */
            @Override
            public String getPickerViewText() {
                return building;
            }

            public static class DormitoryList implements IPickerViewData {

                private int id;
                private String title;
                private int is_culture;
                private int is_red;
                private int red_num;
                /**
                 * Selection state kept on the row object itself, false until setChecked is called.
                 * The getters return the stored lists and not copies, so marking a row here is
                 * seen by every holder of that list.
                 */
                private boolean checked;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getIs_culture() {
                    return is_culture;
                }

                public int getIs_red() {
                    return is_red;
                }

                public int getRed_num() {
                    return red_num;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                /** Text shown in the picker. */
                @Override
                public String getPickerViewText() {
                    return title;
                }
            }
        }
    }
}

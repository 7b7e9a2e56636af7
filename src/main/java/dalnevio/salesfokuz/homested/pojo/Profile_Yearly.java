/*
 * Pairs a month number with an achieved count, both ints set by the constructor; neither value is
 * range-checked here.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Profile_Yearly {

    int month;
    int achieved;


    public Profile_Yearly(int month, int achieved)
    {
        this.month=month;
        this.achieved=achieved;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getAchieved() {
        return achieved;
    }

    public void setAchieved(int achieved) {
        this.achieved = achieved;
    }
}

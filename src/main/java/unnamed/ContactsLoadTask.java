/*
 * Loads the device's contacts off the main thread and hands them to a Flutter MethodChannel
 * result. doInBackground calls buildContacts, which first lists every RawContacts _ID and then
 * queries the Data table once per id, passing each row to fillContactField so that one Contact is
 * filled per raw contact. Only contacts with at least one phone number are turned into maps
 * through ContactMapper.toMap, and onPostExecute sends that list to result.success. Raw contacts
 * are not merged, so one person stored under two raw contacts yields two entries.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.CommonDataKinds.Identity;
import android.provider.ContactsContract.CommonDataKinds.Im;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.SipAddress;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.util.Base64;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The task takes no input and reports no progress; its result is the list of string maps that
 * doInBackground returns and onPostExecute passes on unchanged.
 */
public class ContactsLoadTask extends AsyncTask<Void, Void, List<Map<String, String>>>
{
    /**
     * Tag passed to every Logger4 call in this class.
     */
    public final String tag = "LoadContactsTask";
    public final ContentResolver resolver;
    /**
     * Completed with success from onPostExecute, which AsyncTask runs on the main thread.
     */
    public final MethodChannel.Result result;

    public ContactsLoadTask(ContentResolver resolver, MethodChannel.Result result)
    {
        this.resolver = resolver;
        this.result = result;
    }

    /**
     * Runs on AsyncTask's worker thread, so all the ContentResolver queries below stay off the
     * main thread.
     */
    @Override
    public List<Map<String, String>> doInBackground(Void... params)
    {

        List<Contact> contactsList = buildContacts(resolver);
        List<Map<String, String>> mapList = new ArrayList<>();
        for (Contact contact : contactsList)
        {
            // A raw contact with no phone rows is dropped here even when it has a name or email;
            // for example, a contact holding only an email address never reaches the channel.
            if (contact != null && contact.getPhoneList().size() > 0)
            {
                Logger4.log(tag, contact.toString());
                mapList.add(ContactMapper.toMap(contact));
            }
        }
        return mapList;
    }

    /**
     * Two passes: collect the raw contact ids, then run one Data query per id, so N raw contacts
     * cost N+1 queries.
     */
    public final List<Contact> buildContacts(ContentResolver resolver)
    {
        return loadContactsById(resolver, queryRawContactIds(resolver));
    }

    /**
     * 집합쿼리에 의해 불러온 정보바탕으로 필드를 채운다.
     *
     * @param contact - Contact object bag
     * @param cursor  - 집합쿼리에 의해 조회된 커서
     * @return Log Message List
     */
    public final List<String> fillContactField(Contact contact, Cursor cursor, String mimeType)
    {
        // One readable line per value read; loadContactsById appends these to its per-contact log
        // line.
        List<String> logMessageList = new ArrayList<>();

        // Dispatches on the row's mimetype, and any kind not listed leaves the contact unchanged
        // and returns an empty list. Name, note, organization, nickname, photo, postal, group and
        // identity rows call setters, so when a raw contact has several rows of one kind the last
        // row read wins. Phone, IM, website, SIP and email rows each append a new ContactValue
        // instead.
        switch (mimeType)
        {
            case StructuredName.CONTENT_ITEM_TYPE:
                // Each case catches only SQLException and prints it. All reads come before the
                // setters, so a failed read leaves that case's fields as they were.
                try
                {
                    String displayName = cursor.getString(cursor.getColumnIndex(StructuredName.DISPLAY_NAME));
                    String givenName = cursor.getString(cursor.getColumnIndex(StructuredName.GIVEN_NAME));
                    String familyName = cursor.getString(cursor.getColumnIndex(StructuredName.FAMILY_NAME));

                    logMessageList.add("Display Name : " + displayName);
                    logMessageList.add("Given Name : " + givenName);
                    logMessageList.add("Family Name : " + familyName);

                    contact.setDisplayName(displayName);
                    contact.setGivenName(givenName);
                    contact.setFamilyName(familyName);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Note.CONTENT_ITEM_TYPE:
                try
                {
                    String noteText = cursor.getString(cursor.getColumnIndex(Note.NOTE));
                    logMessageList.add("Note : " + noteText);
                    contact.setNote(noteText);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Organization.CONTENT_ITEM_TYPE:
                try
                {
                    String company = cursor.getString(cursor.getColumnIndex(Organization.COMPANY));
                    String department = cursor.getString(cursor.getColumnIndex(Organization.DEPARTMENT));
                    String title = cursor.getString(cursor.getColumnIndex(Organization.TITLE));
                    String jobDescription = cursor.getString(cursor.getColumnIndex(Organization.JOB_DESCRIPTION));
                    String officeLocation = cursor.getString(cursor.getColumnIndex(Organization.OFFICE_LOCATION));

                    logMessageList.add("Company : " + company);
                    logMessageList.add("department : " + department);
                    logMessageList.add("Title : " + title);
                    logMessageList.add("Job Description : " + jobDescription);
                    logMessageList.add("Office Location : " + officeLocation);

                    contact.setCompany(company);
                    contact.setDepartment(department);
                    contact.setTitle(title);
                    contact.setJobDescription(jobDescription);
                    contact.setOfficeLocation(officeLocation);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Im.CONTENT_ITEM_TYPE:
                try
                {
                    String imProtocol = cursor.getString(cursor.getColumnIndex(Im.PROTOCOL));
                    String imId = cursor.getString(cursor.getColumnIndex(Im.DATA));
                    logMessageList.add("IM Protocol : " + imProtocol);
                    logMessageList.add("IM ID : " + imId);
                    // The IM handle read from Im.DATA goes into the stored value; the protocol
                    // is only logged.
                    ContactValue value = new ContactValue();
                    value.setValue(imId);
                    contact.getImList().add(value);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Nickname.CONTENT_ITEM_TYPE:
                try
                {
                    String nickName = cursor.getString(cursor.getColumnIndex(Nickname.NAME));
                    logMessageList.add("Nick name : " + nickName);
                    contact.setNickname(nickName);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Phone.CONTENT_ITEM_TYPE:
                try
                {
                    String phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
                    // The integer type is what gets stored; the name from getPhoneTypeName only
                    // appears in the log.
                    int phoneTypeInt = cursor.getInt(cursor.getColumnIndex(Phone.TYPE));
                    String phoneTypeStr = getPhoneTypeName(phoneTypeInt);

                    logMessageList.add("Phone Number : " + phoneNumber);
                    logMessageList.add("Phone Type Integer : " + phoneTypeInt);
                    logMessageList.add("Phone Type String : " + phoneTypeStr);

                    ContactValue value = new ContactValue();
                    value.setType(phoneTypeInt);
                    value.setValue(phoneNumber);
                    contact.getPhoneList().add(value);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Photo.CONTENT_ITEM_TYPE:
                try
                {
                    // When the blob is null the photo field is left as it was, but the file id
                    // below is still read and stored.
                    byte[] photo = cursor.getBlob(cursor.getColumnIndex(Photo.PHOTO));
                    if (photo != null)
                    {
                        // Base64.DEFAULT inserts line breaks into the output, so the stored string
                        // spans several lines; the whole encoded image is also added to the log.
                        String encodedPhoto = Base64.encodeToString(photo, Base64.DEFAULT);
                        logMessageList.add("Photo : " + encodedPhoto);
                        contact.setPhoto(encodedPhoto);
                    }
                    String fileId = cursor.getString(cursor.getColumnIndex(Photo.PHOTO_FILE_ID));
                    logMessageList.add("Photo File Id: " + fileId);
                    contact.setPhotoFileId(fileId);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case StructuredPostal.CONTENT_ITEM_TYPE:
                try
                {
                    String countryName = cursor.getString(cursor.getColumnIndex(StructuredPostal.COUNTRY));
                    String cityName = cursor.getString(cursor.getColumnIndex(StructuredPostal.CITY));
                    String regionName = cursor.getString(cursor.getColumnIndex(StructuredPostal.REGION));
                    String streetName = cursor.getString(cursor.getColumnIndex(StructuredPostal.STREET));
                    String postcode = cursor.getString(cursor.getColumnIndex(StructuredPostal.POSTCODE));
                    // Only the integer postal type is stored; its name from getAddressTypeName is
                    // logged.
                    int postalTypeInt = cursor.getInt(cursor.getColumnIndex(StructuredPostal.TYPE));
                    String postalTypeStr = getAddressTypeName(postalTypeInt);

                    logMessageList.add("Country : " + countryName);
                    logMessageList.add("City : " + cityName);
                    logMessageList.add("Region : " + regionName);
                    logMessageList.add("Street : " + streetName);
                    logMessageList.add("Postcode : " + postcode);
                    logMessageList.add("Post Type Integer : " + postalTypeInt);
                    logMessageList.add("Post Type String : " + postalTypeStr);

                    contact.setCountry(countryName);
                    contact.setCity(cityName);
                    contact.setRegion(regionName);
                    contact.setStreet(streetName);
                    contact.setPostcode(postcode);
                    contact.setPostalType(postalTypeInt);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Website.CONTENT_ITEM_TYPE:
                try
                {
                    String websiteUrl = cursor.getString(cursor.getColumnIndex(Website.URL));
                    int websiteTypeInt = cursor.getInt(cursor.getColumnIndex(Website.TYPE));
                    // Website, SIP and email types all go through getAddressTypeName, so only 1
                    // and 2 get a name in the log; the stored ContactValue keeps the raw integer.
                    String websiteTypeStr = getAddressTypeName(websiteTypeInt);

                    logMessageList.add("Website Url : " + websiteUrl);
                    logMessageList.add("Website Type Integer : " + websiteTypeInt);
                    logMessageList.add("Website Type String : " + websiteTypeStr);

                    ContactValue value = new ContactValue();
                    value.setType(websiteTypeInt);
                    value.setValue(websiteUrl);
                    contact.getWebsiteList().add(value);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case SipAddress.CONTENT_ITEM_TYPE:
                try
                {
                    String sipAddress = cursor.getString(cursor.getColumnIndex(SipAddress.SIP_ADDRESS));
                    int addressTypeInt = cursor.getInt(cursor.getColumnIndex(SipAddress.TYPE));
                    String addressTypeStr = getAddressTypeName(addressTypeInt);

                    logMessageList.add("Address : " + sipAddress);
                    logMessageList.add("Address Type Integer : " + addressTypeInt);
                    logMessageList.add("Address Type String : " + addressTypeStr);

                    ContactValue value = new ContactValue();
                    value.setType(addressTypeInt);
                    value.setValue(sipAddress);
                    contact.getSipAddressList().add(value);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case GroupMembership.CONTENT_ITEM_TYPE:
                try
                {
                    // With several group memberships, each row overwrites the last, so only the
                    // final row's group id remains.
                    int groupId = cursor.getInt(cursor.getColumnIndex(GroupMembership.GROUP_ROW_ID));
                    logMessageList.add("Group ID : " + groupId);
                    contact.setGroupId(groupId);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Identity.CONTENT_ITEM_TYPE:
                try
                {
                    String identity = cursor.getString(cursor.getColumnIndex(Identity.IDENTITY));
                    String namespace = cursor.getString(cursor.getColumnIndex(Identity.NAMESPACE));
                    logMessageList.add("Identity : " + identity);
                    logMessageList.add("Identity Namespace : " + namespace);
                    contact.setIdentity(identity);
                    contact.setIdentityNamespace(namespace);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
            case Email.CONTENT_ITEM_TYPE:
                try
                {
                    String emailAddress = cursor.getString(cursor.getColumnIndex(Email.ADDRESS));
                    int emailTypeInt = cursor.getInt(cursor.getColumnIndex(Email.TYPE));
                    String emailTypeStr = getAddressTypeName(emailTypeInt);

                    logMessageList.add("Email Address : " + emailAddress);
                    logMessageList.add("Email Int Type : " + emailTypeInt);
                    logMessageList.add("Email String Type : " + emailTypeStr);

                    ContactValue value = new ContactValue();
                    value.setType(emailTypeInt);
                    value.setValue(emailAddress);
                    contact.getEmailList().add(value);
                } catch (SQLException e)
                {
                    e.printStackTrace();
                }
                break;
        }

        return logMessageList;
    }

    /**
     * RawContact 테이블로부터 데이터를 읽어서 raw_contact_id 의 정수들을 읽어서 리스트에 추가하고 리스트 자체를 반환한다.
     *
     * @return IntList
     */
    public final List<Integer> queryRawContactIds(ContentResolver contentResolver)
    {
        List<Integer> rawContactIdList = new ArrayList<>();

        // No selection or sort order is given, so every raw contact row the provider returns is
        // listed, in the provider's order.
        Cursor cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{ContactsContract.RawContacts._ID},
                null, null, null);
        int rawContactId;
        // A null cursor yields an empty list, and the task then delivers an empty result.
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    rawContactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts._ID));
                    rawContactIdList.add(new Integer(rawContactId));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return rawContactIdList;
    }

    /**
     * AsyncTask calls this on the main thread with doInBackground's list, which is where the
     * channel reply is sent.
     */
    @Override
    public void onPostExecute(List<Map<String, String>> mapList)
    {
        super.onPostExecute(mapList);
        // Method Channel 에 결과 전달, 콜백에서 반환한다.
        result.success(mapList);
    }

    /**
     * Raw Contact ID 들을 아러서 본격적으로 로드한다.
     *
     * @param contentResolver            - Android DB Contract Resolver
     * @param rawContactIdList - Raw Contact 테이블의 PK 정수 리스트
     * @return Loaded Contact 객체들이 있는 리스트
     */
    public final List<Contact> loadContactsById(ContentResolver contentResolver, List<Integer> rawContactIdList)
    {
        // Builds one Contact per id whose Data query returns rows. Ids with no rows add nothing,
        // so the output can be shorter than the input but keeps its order.
        List<Contact> contactList = new ArrayList<>();
        List<String> logMessageList;
        for (int i = 0, len = rawContactIdList.size(); i < len; i++)
        {
            Integer rawContactId = rawContactIdList.get(i);

            Logger4.log(tag, "raw contact id : " , rawContactId.intValue());

            // The projection covers contact_id, mimetype and the generic data1 to data15 columns,
            // which hold every value fillContactField reads. The list is rebuilt on each pass of
            // the loop.
            List<String> columnList = new ArrayList<>();
            columnList.add("contact_id");
            columnList.add("mimetype");
            columnList.add("data1");
            columnList.add("data2");
            columnList.add("data3");
            columnList.add("data4");
            columnList.add("data5");
            columnList.add("data6");
            columnList.add("data7");
            columnList.add("data8");
            columnList.add("data9");
            columnList.add("data10");
            columnList.add("data11");
            columnList.add("data12");
            columnList.add("data13");
            columnList.add("data14");
            columnList.add("data15");
            // The integer id is concatenated into the selection, giving for example
            // raw_contact_id=42, so only that raw contact's rows come back.
            Cursor cursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    columnList.toArray(new String[columnList.size()]),
                    ContactsContract.Data.RAW_CONTACT_ID + "=" + rawContactId,
                    null, null);
            /* null 이 아니고 조회한 행 개수가 0보다 크면 진행한다. */
            if (cursor != null && cursor.getCount() > 0)
            {
                StringBuffer sb = new StringBuffer();
                // moveToFirst puts the cursor on the first row before contact_id is read, and the
                // do/while loop handles that row first, so no row is skipped.
                cursor.moveToFirst();
                sb.append("Raw Contact Id : ").append(rawContactId);
                /* Data 테이블에서 contact_id 필드를 조회한다. */
                long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                // The aggregate contact id is only logged; it is not stored on the Contact.
                sb.append(" , Contact Id : ").append(contactId);
                Contact contact = new Contact();
                do
                {
                    String mimeType = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE));
                    sb.append(" \r\n , MimeType : ").append(mimeType);
                    // The same Contact receives every row, so it accumulates fields across all
                    // mimetypes of this raw contact.
                    logMessageList = fillContactField(contact, cursor, mimeType);
                    for (int k = 0, len2 = logMessageList.size(); k < len2; k++)
                    {
                        String msg = logMessageList.get(k);
                        sb.append(" , ").append(msg);
                    }
                } while (cursor.moveToNext());
                // The whole raw contact, including any Base64 photo, is logged as one string.
                Logger4.log(tag, sb.toString());
                contactList.add(contact);
            }
            // This check sits outside the row-count check, so a cursor with zero rows is closed
            // too.
            if (cursor != null)
            {
                cursor.close();
            }
            Logger4.log(tag, "=========================================================================");
        }
        return contactList;
    }

    /**
     * Address 의 종류를 가져온다.
     *
     * @param pType - Address Type Int
     * @return in-string address type
     */
    public final String getAddressTypeName(int pType)
    {
        // For example, 1 gives "Home", 2 gives "Work", and any other value, including 0, gives an
        // empty string; callers use the result only in log lines.
        if (1 == pType)
        {
            return "Home";
        } else if (2 == pType)
        {
            return "Work";
        }
        return "";
    }

    /**
     * 연락처의 타입을 가져온다.
     *
     * @param pType - Phone Type Int
     * @return in-string phone type
     */
    public final String getPhoneTypeName(int pType)
    {
        // The checks differ from getAddressTypeName: 1 is "Home", 2 is "Mobile" and 3 is "Work".
        // For example, getPhoneTypeName(3) returns "Work" and getPhoneTypeName(7) returns "".
        if (1 == pType)
        {
            return "Home";
        } else if (3 == pType)
        {
            return "Work";
        } else if (2 == pType)
        {
            return "Mobile";
        }
        return "";
    }
}
